package com.example.obs.player.ui.activity.login

/** The e-mail code error dialog's confirm: the verify screen closes (the step starts again from its form). */
class VerifyEmailDismissAction(private val activity: VerifySMSActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
