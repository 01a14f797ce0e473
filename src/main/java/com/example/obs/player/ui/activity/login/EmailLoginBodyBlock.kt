/*
 * Builds the email login request body from the activity's model: the trimmed phone field as
 * username, the password, the verify code, a fixed grant_type and loginType 3.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

/**
 * 登录请求数据
 */
class EmailLoginBodyBlock(
    private val activity: LoginActivity,
    private val googleAdvertisingId: String,
    private val adJustId: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("username", activity.model.phone.trim())
        request.param("password", activity.model.decryptPassword)
        request.param("grant_type", "password")
        request.param("loginType", 3)
        request.param("verifyCode", activity.model.verifyCode)
        // The three tracking fields are sent only when this check passes, and the two ids are the
        // values given when the block was built.
        if (AdjustUtil.isNeedAdjust()) {
            request.param("gpsAdId", googleAdvertisingId)
            request.param("adid", adJustId)
            request.param("ua", EventTrackingHubUtil.userAgent)
        }
    }
}
