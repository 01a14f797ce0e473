/*
 * Shows the original error's localized message in a dialog whose callback returns to the launcher
 * through the activity's register.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.model.localizedValue

class VerifyEmailVerificationFailureHandler(
    private val activity: VerifySMSActivity,
    private val e: Throwable,
) : (ResponseThrowable) -> Unit {
    override fun invoke(throwable: ResponseThrowable) {
        activity.showErrorTipDialog(e.localizedValue) {
            activity.register.finishToLauncher(activity)
        }
    }
}
