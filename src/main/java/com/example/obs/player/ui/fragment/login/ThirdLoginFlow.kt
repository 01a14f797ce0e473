/*
 * Exchanges a third-party login token for app credentials: it posts the token with invite,
 * Facebook and, optionally, ad-tracking data to the OAuth token endpoint and suspends until the
 * reply arrives. It then hands the LoginData to UserConfig and sets the current region from it.
 */
package com.example.obs.player.ui.fragment.login

import android.util.Log
import com.drake.net.Post
import com.example.obs.player.component.install.LiveInstall
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.ui.widget.FacebookEventWebView
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.thirdLoginFlow(
    loginType: Int,
    token: String,
    loginFragment: LoginOrRegisterFragment,
) {

    val googleGaid  = EventTrackingHubUtil.getGoogleAdvertisingId()
    val adjustid  = EventTrackingHubUtil.adjustId
    val response = Post<LoginData>("/auth-service/oauth/token") {
        param("username", "gmail")
        param("password", System.currentTimeMillis())
        param("grant_type", "password")
        // Type 9 goes to the server as 7, yet its token is still sent as gIdToken below; 8 and 7
        // pass unchanged.
        param("loginType", if (9 == loginType) 7 else loginType)
        param("inviteCode", LiveInstall.getInviteCode().ifBlank { "platform" })
        param("fbid", FacebookEventWebView.facebookIdCache)
        /**
         * gpsAdId 和 adid 都不给
         * */
        if (!AdjustUtil.isNeedAdjust) {
        }else{
            // Ad ids and the user agent are added only when isNeedAdjust is true.
            param("gpsAdId", googleGaid)
            param("adid", adjustid)
            param("ua", EventTrackingHubUtil.userAgent)
        }
        when (loginType) {
            8 -> param("facebookToken", token)
            7 -> param("gToken", token)
            9 -> param("gIdToken", token)
        }
    }.await()
    Log.i("v58", "第三方登陆成功")
    UserConfig.login(response)
    // Set after UserConfig.login and before checkLogin, from the area in the reply.
    AppConfig.currentRegion = Region[response.userData.area]
    UserConfig.checkLogin(response) { loginFragment.activity?.finish() }
}
