/*
 * Runs the stored callback first, then dismisses whichever dialog it is invoked with.
 */
package com.example.obs.player.ui.dialog.live

import android.app.Dialog

internal class DismissTipDialogAction(private val callBack: () -> Unit) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        callBack()
        dialog.dismiss()
    }

}
