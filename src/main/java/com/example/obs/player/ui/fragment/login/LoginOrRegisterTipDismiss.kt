/*
 * Runs the given callback first and then dismisses the dialog it receives.
 */
package com.example.obs.player.ui.fragment.login

import android.app.Dialog

class LoginOrRegisterTipDismiss(private val callBack:()->Unit):(Dialog)->Unit {
    override fun invoke(dialog:Dialog) {
        callBack()
        dialog.dismiss()
    }
}
