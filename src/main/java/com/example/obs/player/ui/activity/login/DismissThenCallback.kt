/*
 * Dialog click handler that runs the given callback first, then dismisses the dialog.
 */
package com.example.obs.player.ui.activity.login

import android.app.Dialog

class DismissThenCallback(private val callBack: () -> Unit) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        callBack.invoke()
        dialog.dismiss()
    }
}
