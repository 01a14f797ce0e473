/*
 * Shows the image verification dialog for the activity's model. A submitted code then proceeds to
 * SMS verification.
 */
package com.example.obs.player.ui.activity.login

import com.example.obs.player.ui.dialog.VerifyCodeDialog

/**
 * 显示验证码的Dialog
 */
class RegisterActivityShowVerifyCode(private val activity: RegisterActivity) : () -> Unit {
    override fun invoke() {
        VerifyCodeDialog.showVerifyCodeDialog(activity, activity.model,RegisterActivityOpenSmsVerify(activity))
    }

}
