/*
 * Builds the guest-login request body: as a (BodyRequest) -> Unit it can be handed to the request
 * builder, and it writes the device id as the password, the password grant type, login type 6, the
 * invite code, the captcha values and the cached Facebook id.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.widget.FacebookEventWebView
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

class GuestLoginBody(
    private val currentModel: LoginOrRegisterModel,
    private val robotToken: String,
    private val captchaRandStr: String,
    private val googleAdvertisingId: String,
    private val adJustId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            param("password", UserConfig.deviceId)
            param("grant_type", "password")
            param(
                "loginType",
                6
            )  // 登录类型（6：游客登录）
            param(
                "inviteCode",
                currentModel.inviteCode.toString()
            )
            param("robotToken", robotToken.toString())
            param(
                "captchaRandStr",
                captchaRandStr
            )
            param(
                "fbid",
                FacebookEventWebView.facebookIdCache
            )
            // The advertising ids and the user agent are sent only when AdjustUtil.isNeedAdjust is
            // true; otherwise those three fields are left out of the request.
            if (AdjustUtil.isNeedAdjust) {
                param(
                    "gpsAdId",
                    googleAdvertisingId
                )
                param(
                    "adid",
                    adJustId
                )
                param(
                    "ua",
                    EventTrackingHubUtil.userAgent
                )
            }
        }
    }
}
