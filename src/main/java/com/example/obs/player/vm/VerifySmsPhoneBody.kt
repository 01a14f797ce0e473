/*
 * Builds the JSON body for checking a phone code: the trimmed account input as mobile, the check
 * type, the trimmed entered code and the area code fixed at construction.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel

internal class VerifySmsPhoneBody(
    private val currentModel: LoginOrRegisterModel,
    private val phoneCode: String
) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(
            "mobile" to currentModel.accountInput.trim(),
            "checkType" to currentModel.getCheckType(),
            "verifyCode" to currentModel.optInputInput.trim(),
            "phoneAreaCode" to phoneCode
        )
    }
}
