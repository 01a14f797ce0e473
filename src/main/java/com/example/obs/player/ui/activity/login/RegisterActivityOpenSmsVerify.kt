/*
 * Opens SMS verification after the user enters the image code.
 */
package com.example.obs.player.ui.activity.login

/**
 *输入图形验证码后请求验证码界面
 */
class RegisterActivityOpenSmsVerify(private val activity: RegisterActivity) : (String) -> Unit {
    override fun invoke(code: String) {
        // This must run before applyWithStep(), whose result is passed on together with a
        // timeout-cancel callback.
        activity.model.setImageCode(code)
        VerifySMSActivity.openSMSVerify(activity, activity.model.applyWithStep(),RegisterActivityCancelCountDownFromCode(activity))
    }
}
