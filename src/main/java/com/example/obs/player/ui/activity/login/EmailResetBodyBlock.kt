/*
 * Puts the register object's email, decrypted password and verify code into the reset request's
 * JSON body.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest

internal class EmailResetBodyBlock(private val activity: SetPasswordActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("email" to activity.register.username, "password" to activity.register.decryptPassword, "verifyCode" to activity.register.verifyCode)}
}
