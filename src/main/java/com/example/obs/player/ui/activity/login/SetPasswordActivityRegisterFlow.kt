/*
 * Creates an account and then logs in with it, or only logs in when isRegister is false. Creation
 * goes by email or phone depending on register.ref. The flow then posts a password-grant token
 * request built from the activity's register data, stores the returned LoginData, logs the user in
 * and sets the region from it, and closes the activity's task.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineScope

/**
 * SetPasswordActivity.register 中的注册 + 登录流程。
 */
internal suspend fun CoroutineScope.registerFlow(activity: SetPasswordActivity, isRegister: Boolean) {
    if (isRegister) {
        // A ref other than 3 or 0 creates no account, yet isRegisterSuccess is still set and the
        // flow goes on to the token request.
        when (activity.register.ref) {
            3 -> activity.registerWithEmailAsync(this).await()
            0 -> activity.registerWithPhoneAsync(this).await()
        }

        // 标记本次为注册，登录成功后上报注册事件
        activity.isRegisterSuccess = true

        LiveInstall.register()
    }

    // Both ids are read before the body is built, and the body lambda captures them.
    val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
    val adjustId = EventTrackingHubUtil.adjustId

    val body: BodyRequest.() -> Unit = {
        param("username", activity.register.username)
        param("grant_type", "password")
        activity.register.phoneAreaCode?.let { param("phoneAreaCode", it) }
        param("verifyCode", activity.inviteCode.toString())
        param("loginType", activity.register.loginType)

        if (AdjustUtil.isNeedAdjust()) {
            param("gpsAdId", googleAdvertisingId)
            param("adid", adjustId)
            param(
                "ua",
                EventTrackingHubUtil.userAgent
            )
        }

        if (activity.register.isLoginStep) {
            param("password", activity.register.decryptPassword)
        } else if (activity.register.isRecoverStep) {
            param("password", activity.register.verifyCode)
        }
    }

    // If await throws, nothing below runs, so the activity stays open and the registration flag
    // stays set.
    val loginData =
        Post<LoginData>("/auth-service/oauth/token", block = body).await()
    activity.mLoginData = loginData
    if (activity.isRegisterSuccess) {
        // 注册成功后只上报一次注册事件
        EventTrackingHubUtil.registered(loginData.username)
        activity.isRegisterSuccess = false
    }
    UserConfig.login(loginData)
    AppConfig.currentRegion = Region.get(loginData.userData.area)
    UserConfig.checkLogin(loginData)

    // finishAffinity closes this activity and those below it in the same task.
    activity.finishAffinity()
}
