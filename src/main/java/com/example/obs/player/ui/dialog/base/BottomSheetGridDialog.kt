package com.example.obs.player.ui.dialog.base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet the app's pickers and confirmations (clean cache ...) sit in. */
open class BottomSheetGridDialog @JvmOverloads constructor(context: Context?, theme: Int = 0) : BottomSheetDialog(context!!, theme) {
    /** Full screen: the sheet opens expanded and does not stop half-way. */
    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
