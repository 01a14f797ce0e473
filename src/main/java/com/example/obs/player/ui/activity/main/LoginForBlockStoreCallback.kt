/*
 * Uses a refresh token read from block store to log in again, posting it to the token endpoint and
 * saving the result through UserConfig. On failure, the stored data is removed and the app is put
 * in a logged-out state.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scope
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.BlockStoreUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 使用 block store 数据重新登陆
 */
object LoginForBlockStoreCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty token skips the login entirely.
        if (it.isNotEmpty()) {
            scope {
                delay(100)
                // The request runs on the IO dispatcher because postLoginData blocks its thread,
                // and any error reaches the catch below through await.
                val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    postLoginData("/auth-service/oauth/token") {
                        param("grant_type", "refresh_token")
                        param("refresh_token", it)
                        param("loginType", "1")
                        param("phoneAreaCode", "")
                    }
                }).await()
                UserConfig.login(data)
            }.catch {
                //重新登陆失败
                BlockStoreUtil.delete()
                UserConfig.appSeemLogout()
            }
        }
    }
}
