/*
 * Net runs this before each request. It reads the login state and the current language, region,
 * merchant and device at that moment, so a change to them applies to the next request.
 */
package com.example.obs.player.component.net

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.example.obs.player.BuildConfig
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig

/** Adds the headers the server reads to every request: token, language, region, device and app version. */
class MyRequestInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.okHttpRequest.apply {
            // Only a logged-in player sends Authorization; a guest's request goes without it.
            if (UserConfig.isLogin()) header("Authorization", "Bearer ${UserConfig.token}")
            header("language", AppConfig.currentLanguage.code)
            header("area", AppConfig.currentRegion.abbr)
            header("merchantId", AppConfig.merchantId)
            header("deviceId", UserConfig.deviceId)
            header("deviceType", "ANDROID")
            header("appVersion", BuildConfig.VERSION_NAME)
        }
    }
}
