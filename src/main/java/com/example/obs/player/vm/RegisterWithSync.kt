/*
 * Registers a player by posting a JSON body to the register endpoint and suspending until the
 * response map arrives. The two device IDs are read before the request is built. Every field
 * except mobile and email then goes through encrypt.
 */
package com.example.obs.player.vm

import com.drake.net.Post
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.model.encrypt
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.getGoogleAdvertisingId
import kotlinx.coroutines.coroutineScope

suspend fun registerWithSync(
    currentModel: LoginOrRegisterModel,
    phoneCode: String?,
    registerArea: String?,
    robotToken: String,
    captchaRandStr: String
): Map<String, Any?> = coroutineScope {

    val gaid = EventTrackingHubUtil.getGoogleAdvertisingId()
    val adjId = EventTrackingHubUtil.getAdjustId()

    // Post starts inside this coroutineScope, so await gives the caller the response or its
    // failure.
    Post<Map<String, Any?>>(
        "/membership-service/players/register"
    ) {
        json(
            // ---------- 手机 / 邮箱 ----------
            "mobile" to currentModel.accountInput
                .takeIf { it.isNotBlank() },

            "email" to currentModel.accountInput
                .takeIf { it.isNotBlank() },

            // ---------- 密码 ----------
            "password" to encrypt(currentModel.passwordState),
            "confirmPassword" to encrypt(currentModel.repeatPasswordState),

            // ---------- 区号 ----------
            "phoneAreaCode" to encrypt(phoneCode.orEmpty()),
            "registerArea" to encrypt(registerArea.orEmpty()),

            // ---------- 设备 ----------
            "adjustId" to encrypt(adjId),
            "advertisingId" to encrypt(gaid),

            // ---------- 人机风控 ----------
            "optionalToken" to encrypt(robotToken),
            "captchaRandStr" to encrypt(captchaRandStr)

        )
    }.await()
}
