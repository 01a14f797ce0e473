/*
 * Shows the original error's localized message in a dialog; its callback finishes the activity and
 * then returns to the launcher through the register.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.model.localizedValue

class VerifyPhoneVerificationFailureHandler(
    private val activity: VerifySMSActivity,
    private val e: Throwable,
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        activity.showErrorTipDialog(e.localizedValue) {
            activity.finish()
            activity.register.finishToLauncher(activity)
        }
    }
}
