/*
 * Builds the JSON body of a registration request and attaches it with request.json. The body holds
 * the register type, then the account under a key chosen by account kind, then the password and
 * invite code. It also carries the captcha values when present, the cached Facebook id, and the
 * tracking ids when Adjust is enabled.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.widget.FacebookEventWebView
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

import org.json.JSONObject

class AuthorizationViewModelRegisterWithSync2Block(
    private val currentModel: LoginOrRegisterModel,
    private val phoneCode: String,
    private val registerArea: String,
    private val robotToken: String,
    private val captchaRandStr: String,
    private val googleAdvertisingId: String,
    private val adJustId: String,

) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val paramJsonObject = JSONObject().apply {
            put("registerType", currentModel.getRegisterType())

            // Phone kind is checked first and adds mobile, area code and registerArea. Email or
            // username kinds store the trimmed input under "email" if it contains the email
            // symbol, else under "username". A kind that matches neither branch gets no account
            // field.
            when {
                currentModel.isPhoneKind() -> {
                    put("mobile", currentModel.accountInput.trim())
                    put("phoneAreaCode", phoneCode)
                    put("registerArea", registerArea)
                }

                currentModel.isEmailAndUsernameKind() || currentModel.isEmailOnly() || currentModel.isUsernameOnly() -> {
                    put(
                        if (currentModel.isAccountContainEmailSymbol()) "email" else "username",
                        currentModel.accountInput.trim()
                    )
                }
            }

            put("password", currentModel.getDecryptPassword())
            put("inviteCode", currentModel.inviteCode)
            // An empty robot token or captcha string leaves its key out of the body instead of
            // sending a blank value.
            if (robotToken.isNotEmpty()) put("robotToken", "$robotToken")
            if (captchaRandStr.isNotEmpty()) put("captchaRandStr", captchaRandStr)
            put("fbid", FacebookEventWebView.facebookIdCache)
            if (AdjustUtil.isNeedAdjust) {
                put("gpsAdId", googleAdvertisingId)
                put("adid", adJustId)
                put("ua", EventTrackingHubUtil.getUserAgent())
            }
        }
        request.json(paramJsonObject)
    }
}
