/*
 * Builds the JSON body for an email verification request: the trimmed account input, the check
 * type, the verify code and captchaRandStr, with none of them encrypted.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel

/**
 * Implements the function type, so an instance can be passed wherever a BodyRequest configuration
 * block is expected.
 */
internal class EmailRequestBlock(
    private val currentModel: LoginOrRegisterModel,
    private val verifyCode: String?,
    private val captchaRandStr: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        with(request) {
            json(
                "email" to currentModel.accountInput.trim(),
                "checkType" to currentModel.getCheckType(),

                // ✅ 邮件不加密
                "verifyCode" to verifyCode,
                "captchaRandStr" to captchaRandStr
            )
        }
    }
}
