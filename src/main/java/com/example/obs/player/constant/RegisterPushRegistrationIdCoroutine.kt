/*
 * Posts the id with the push platform and waits for the reply; only after that is the id stored,
 * in the field for platform 1 or 2, while any other platform value stores nothing.
 */
package com.example.obs.player.constant

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.registerPushRegistrationIdCoroutine(registrationId: String) {
    Post<String>("/cms-service/push/regist"){
        json("alia" to registrationId, "platform" to UserConfig.pushPlatform)
    }.await()
    // Remember the id that was registered for the active push platform
    when (UserConfig.pushPlatform) {
        1 -> {
            UserConfig.jpushRegistrationId = registrationId
        }
        2 -> {
            UserConfig.xgPushRegistrationId = registrationId
        }
    }
}
