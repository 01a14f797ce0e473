package com.example.obs.player.ui.dialog.base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet the app's pickers and confirmations (clean cache ...) sit in. */
open class BottomSheetGridDialog @JvmOverloads constructor(context: Context?, theme: Int = 0) : BottomSheetDialog(context!!, theme) {
    /** A full-screen sheet opens fully expanded and skips the half-open state. */
    fun setFullScreen(fullScreen: Boolean) {
        behavior.skipCollapsed = fullScreen
        if (fullScreen) behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** A sheet without the dimmed shade behind it (the room stays in full view). */
    fun setHiddenShadow(hidden: Boolean) {
        if (hidden) window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
