/*
 * Reports a rejected email code by setting the response's localized message as the code error,
 * with a callback that shows the original error in a dialog, then clears the entered code.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.model.localizedValue

class VerifyEmailVerificationErrorHandler(
    private val activity: VerifySMSActivity,
    private val e: Throwable,
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        activity.register.setVerifyCodeError(throwable.localizedValue) {
            activity.showErrorTipDialog(e.localizedValue, VerifyEmailDismissAction(activity))
        }
        activity.binding.etActivationCode.text?.clear()
    }
}
