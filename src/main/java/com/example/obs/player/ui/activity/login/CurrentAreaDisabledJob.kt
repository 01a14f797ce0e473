/*
 * Fetches the merchant config on the IO dispatcher, stores it in AppConfig, then records in the
 * shared flag whether the model reports the current area as disabled.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.CurrentAreaDisabledJobs(
    activity: RegisterActivity,
    isDisabled: Ref.BooleanRef,
) {
    val serverStatusData = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            postServerStatus("/membership-service/merchants/get/config")
        }
    ).await()
    AppConfig.setServerStatus(serverStatusData)
    isDisabled.element = activity.model.isCurrentAreaDisabled()
}
