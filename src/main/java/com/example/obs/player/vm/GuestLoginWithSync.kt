/*
 * Performs the guest login: guestLoginBlock turns the model, robot token, captcha string and the
 * advertising and Adjust identifiers into request setup, which postLogin sends to the token
 * endpoint.
 */
package com.example.obs.player.vm

import com.drake.net.internal.NetDeferred
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.guestLoginWithSync(
    currentModel: LoginOrRegisterModel,
    robotToken: String,
    captchaRandStr: String
): LoginData {
    val guestLoginBlock =
        guestLoginBlock(
            currentModel, robotToken, captchaRandStr,
            EventTrackingHubUtil.getGoogleAdvertisingId(), EventTrackingHubUtil.getAdjustId()
        )
    // The extra SupervisorJob becomes the parent of this async instead of the calling scope's job,
    // so cancelling the caller does not cancel the running request; IO is used because postLogin
    // blocks its thread.
    val loginResponse = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postLogin("/auth-service/oauth/token", setup = guestLoginBlock) })
    return loginResponse.await()
}
