/*
 * Saves the code in the model first, then calls emailLogin.
 */
package com.example.obs.player.ui.activity.login

/**
 * 邮箱验证码回调
 */
class EmailLoginVerifyCodeBlock(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(verifyCode: String) {
        activity.model.verifyCode = verifyCode
        activity.emailLogin()
    }
}
