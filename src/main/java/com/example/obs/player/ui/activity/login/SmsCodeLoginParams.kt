/*
 * Adds the form parameters for the SMS-code login from the activity's register state. The SMS code
 * is sent as the password under the password grant, and the area code, ad-tracking ids and image
 * code are added only when their conditions hold.
 */
package com.example.obs.player.ui.activity.login

import android.text.TextUtils
import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

//短信登录参数
internal class SmsCodeLoginParams(
    private val activity: VerifySMSActivity,
    private val googleAdvertisingId: String,
    private val adJustId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {

        request.param("username", activity.register.username)
        request.param("password", activity.register.verifyCode)
        request.param("grant_type", "password")
        // The area code is sent only when register holds a non-null value.
        activity.register.phoneAreaCode?.let {
            request.param("phoneAreaCode", it)
        }
        request.param("loginType", activity.register.loginType)
        //add广告渠道上报
        if (AdjustUtil.isNeedAdjust()) {
            request.param("gpsAdId", googleAdvertisingId)
            request.param(
                "adid",
                adJustId
            )
            request.param(
                "ua",
                EventTrackingHubUtil.getUserAgent()
            )
        }
        // The image code, which ImageCodeSubmitAction stores before a retry, is sent only when it
        // is not empty.
        if (!TextUtils.isEmpty(activity.register.imageCode)) {
            request.param(
                "verifyCode",
                activity.register.imageCode
            )
        }
    }

}
