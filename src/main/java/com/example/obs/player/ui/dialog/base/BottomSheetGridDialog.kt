package com.example.obs.player.ui.dialog.base

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet the app's pickers and confirmations (clean cache ...) sit in. */
open class BottomSheetGridDialog(context: Context?) : BottomSheetDialog(context!!)
