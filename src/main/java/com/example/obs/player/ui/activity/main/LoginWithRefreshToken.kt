/*
 * Posts a refresh-token login to the token endpoint on the IO dispatcher, waits for the LoginData,
 * and passes it to UserConfig.login.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.UserConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loginWithRefreshToken(token: String) {
    UserConfig.login(
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postLoginRequest("/auth-service/oauth/token", null) {
                param("grant_type", "password")
                param("password", "PASSWORD_PLACEHOLDER")
                param("refresh_token", token)
                param("loginType", "9")
                param("phoneAreaCode","")
            }
        }).await()
    )
}
