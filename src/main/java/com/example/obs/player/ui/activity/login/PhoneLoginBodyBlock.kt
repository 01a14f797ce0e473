/*
 * Builds the phone login request body from the activity's model. It sends loginType 2 and adds
 * phoneAreaCode, taken from PhoneRegionActivity.getPhoneRegion(); the email block sends neither
 * field.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

/**
 * 登录请求数据
 */
class PhoneLoginBodyBlock(
    private val activity: LoginActivity,
    private val googleAdvertisingId: String,
    private val adJustId: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("username", activity.model.phone.trim())
        request.param("password", activity.model.decryptPassword)
        request.param("grant_type", "password")
        request.param("loginType", 2)
        request.param("phoneAreaCode", PhoneRegionActivity.getPhoneRegion().phoneCode)
        request.param("verifyCode", activity.model.verifyCode)
        // Tracking fields are added only when AdjustUtil.isNeedAdjust() returns true, and they use
        // the ids passed to the constructor.
        if (AdjustUtil.isNeedAdjust()) {
            request.param("gpsAdId", googleAdvertisingId)
            request.param("adid", adJustId)
            request.param("ua", EventTrackingHubUtil.userAgent)
        }
    }
}
