/*
 * Handles KeepWatchDialog's two buttons: both dismiss the dialog first, then the left one resumes
 * watching through the callback and the right one opens the login bottom sheet.
 */
package com.example.obs.player.component.player.live

import android.app.Dialog

import com.example.obs.player.constant.showLoginBottomSheet
import com.example.obs.player.ui.widget.dialog.KeepWatchDialog

class ContinueWatchClickListener(private val continueWatch: () -> Unit) :
    KeepWatchDialog.TipOnClickListener {
    override fun onLeftListener(dialog: Dialog) {
        dialog.dismiss()
        continueWatch()
    }

    override fun onRightListener(dialog: Dialog) {
        dialog.dismiss()
        showLoginBottomSheet()
    }
}
