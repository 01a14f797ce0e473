/*
 * Same as the first handler: saves the given code in inviteCode, then triggers register(false) on
 * the activity.
 */
package com.example.obs.player.ui.activity.login

/**
 * 保存输入的验证码，并以非注册方式重新走 register 流程。
 */
internal class SetPasswordVerifyCodeHandler2(
    private val activity: SetPasswordActivity
) : (String) -> Unit {
    override fun invoke(verifyCode: String) {
        activity.inviteCode = verifyCode
        activity.register(false)
    }
}
