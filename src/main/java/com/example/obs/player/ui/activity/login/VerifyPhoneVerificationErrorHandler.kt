/*
 * Handles a rejected phone code by setting the response's message as the code error and clearing
 * the entered code.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.model.localizedValue

class VerifyPhoneVerificationErrorHandler(
    private val activity: VerifySMSActivity,
    private val e: Throwable,
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        activity.register.setVerifyCodeError(throwable.localizedValue) {
            // In the error callback, the dialog's own callback finishes this activity and then
            // returns to the launcher.
            activity.showErrorTipDialog(e.localizedValue) {
                activity.finish()
                activity.register.finishToLauncher(activity)
            }
        }
        activity.binding.etActivationCode.text?.clear()
        // Also shows the original error right away, with no dismiss action.
        activity.showErrorTipDialog(e.localizedValue)
    }
}
