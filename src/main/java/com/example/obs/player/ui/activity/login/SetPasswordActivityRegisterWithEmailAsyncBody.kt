/*
 * Builds the JSON body for an email registration request from the activity's register data, and
 * adds tracking identifiers only when Adjust tracking is needed.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.ui.widget.FacebookEventWebView
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import org.json.JSONObject

/**
 * Used as a request configuration block. The two identifiers are fixed when the object is built,
 * while the register data is read each time invoke runs.
 */
internal class SetPasswordActivityRegisterWithEmailAsyncBody(
  private val activity: SetPasswordActivity,
  private val googleAdvertisingId: String,
  private val adJustId: String,
) : Function1<BodyRequest, Unit> {
  override operator fun invoke(bodyRequest: BodyRequest) {
    val jsonObject = JSONObject().apply {
      put("registerType", 3)
      // A key whose value is null is left out, because org.json removes the key instead of storing
      // null.
      put("email", activity.register.username)
      put("password", activity.register.decryptPassword)
      put("inviteCode", activity.register.inviteCode)
      put("fbid",FacebookEventWebView.facebookIdCache)
      if (AdjustUtil.isNeedAdjust()){
        put("gpsAdId", googleAdvertisingId)
        put("adid", adJustId)
        put("ua", EventTrackingHubUtil.getUserAgent())
      }
    }
    bodyRequest.json(jsonObject)
  }
}
