/*
 * Fills the phone password-reset request's JSON body from the set-password screen's register model
 * and the saved phone region.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig

internal class SetPasswordPhoneResetBodyBlock(private val activity: SetPasswordActivity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The area code comes from UserConfig, not from the screen's register model.
        request.json("mobile" to activity.register.username, "password" to activity.register.decryptPassword, "verifyCode" to activity.register.verifyCode, "phoneAreaCode" to UserConfig.phoneRegion.phoneCode)}
}
