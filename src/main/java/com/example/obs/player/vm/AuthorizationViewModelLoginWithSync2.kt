/*
 * Sends the password login to the token endpoint and suspends until the parsed LoginData arrives.
 * AuthorizationViewModelLoginWithSync2Block fills the request body.
 */
package com.example.obs.player.vm

import com.drake.net.Post
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId

import kotlinx.coroutines.CoroutineScope

/**
 * 账号登录协程。
 */
class AuthorizationViewModelLoginWithSync2(
    private val currentModel: LoginOrRegisterModel,
    private val phoneAreaCode: String,
    private val robotToken: String,
    private val captchaRandStr: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): LoginData {
        // Both tracking ids are read before the request is built, so the block gets plain strings
        // and forwards them only when Adjust is needed.
        val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
        val adJustId = EventTrackingHubUtil.getAdjustId()

        val deferredRequest = scope.Post<LoginData>(
            "/auth-service/oauth/token",
            block = AuthorizationViewModelLoginWithSync2Block(
                currentModel, phoneAreaCode, robotToken, captchaRandStr, googleAdvertisingId, adJustId
            )
        )
        return deferredRequest.await()
    }
}
