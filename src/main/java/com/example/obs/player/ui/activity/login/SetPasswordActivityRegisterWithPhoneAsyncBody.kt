/*
 * Builds the JSON body for a phone registration request. The register data's username is sent as
 * mobile. The area code and region abbreviation come from PhoneRegionActivity's shared
 * phoneRegion, not from the activity.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.ui.widget.FacebookEventWebView
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import org.json.JSONObject

// setPasswordActivity.register 实际上可以包含 phone和邮箱 两种注册方式

internal class SetPasswordActivityRegisterWithPhoneAsyncBody(
  private val activity: SetPasswordActivity,
  private val googleAdvertisingId: String,
  private val adJustId: String
) : Function1<BodyRequest, Unit> {
  override operator fun invoke(bodyRequest: BodyRequest) {
    val jsonObject = JSONObject().apply {
      put("registerType", 2)
      put("mobile", activity.register.username)
      put("password", activity.register.decryptPassword)
      put("inviteCode", activity.register.inviteCode)
      // phoneRegion is read when invoke runs, not when this object is constructed.
      put("phoneAreaCode", PhoneRegionActivity.phoneRegion.phoneCode)
      put("registerArea", PhoneRegionActivity.phoneRegion.abbr)
      put("fbid",FacebookEventWebView.facebookIdCache)
      // Tracking fields are added only when AdjustUtil.isNeedAdjust() returns true. registerType
      // is 2 here, against 3 for email.
      if (AdjustUtil.isNeedAdjust()){
        put("gpsAdId", googleAdvertisingId)
        put("adid", adJustId)
        put("ua", EventTrackingHubUtil.getUserAgent())
      }
    }
    bodyRequest.json(jsonObject)
  }
}
