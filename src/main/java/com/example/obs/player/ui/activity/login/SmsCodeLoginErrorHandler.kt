/*
 * Whatever the error, it shows the verify code dialog for the activity's register, with a retry
 * handler bound to the same activity.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.ui.dialog.VerifyCodeDialog

internal class SmsCodeLoginErrorHandler(
    private val activity: VerifySMSActivity
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        VerifyCodeDialog.showVerifyCodeDialog(
            activity,
            activity.register,
            VerifyCodeRetryHandler(activity)
        )
    }
}
