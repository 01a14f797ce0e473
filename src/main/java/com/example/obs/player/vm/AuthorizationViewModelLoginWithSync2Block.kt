/*
 * Fills the form parameters of the login token request from the model and from the values captured
 * when the block is built.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

class AuthorizationViewModelLoginWithSync2Block(
    private val currentModel: LoginOrRegisterModel,
    private val phoneAreaCode: String,
    private val robotToken: String,
    private val captchaRandStr: String,
    private val googleAdvertisingId: String,
    private val adJustId: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("username", currentModel.accountInput)
        request.param("grant_type", "password")
        // The area code goes out only for phone-kind accounts, while the other fields are always
        // sent.
        if (currentModel.isPhoneKind()) request.param("phoneAreaCode", "$phoneAreaCode")
        request.param("inviteCode", "${currentModel.inviteCode}")
        request.param("loginType", currentModel.getLoginType())
        request.param("password", currentModel.getDecryptPassword())
        request.param("robotToken", "$robotToken")
        request.param("captchaRandStr", captchaRandStr)
        // The three tracking fields are added only while AdjustUtil.isNeedAdjust is true. The user
        // agent is read at request time, not captured with the ids.
        if (AdjustUtil.isNeedAdjust) {
            request.param("gpsAdId", googleAdvertisingId)
            request.param("adid", adJustId)
            request.param("ua", EventTrackingHubUtil.getUserAgent())
        }
    }
}
