/*
 * Puts the code into the model, where PhoneLoginBodyBlock reads it, then calls phoneLogin.
 */
package com.example.obs.player.ui.activity.login

class PhoneLoginVerifyCodeBlock(private val activity: LoginActivity) : (String) -> Unit {
    override fun invoke(verifyCode: String) {
        activity.model.verifyCode = verifyCode
        activity.phoneLogin()
    }
}
