/*
 * Builds the JSON body for checking an email code: the trimmed account input as email, the check
 * type and the trimmed entered code. These values are read from the model when the body is
 * applied.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel

internal class VerifySmsEmailBody(private val currentModel: LoginOrRegisterModel) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(
            "email" to currentModel.accountInput.trim(),
            "checkType" to currentModel.getCheckType(),
            "verifyCode" to currentModel.optInputInput.trim(),
        )
    }
}
