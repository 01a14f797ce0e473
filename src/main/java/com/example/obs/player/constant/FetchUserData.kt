/*
 * Loads the player center data on Dispatchers.IO, stores it in UserConfig.userData and sets
 * AppConfig.currentRegion from its area.
 */
package com.example.obs.player.constant

import com.drake.net.internal.NetDeferred
import com.example.obs.player.model.UserCenterData
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchUserData(): UserCenterData {
    // SupervisorJob becomes the parent instead of the caller's Job, so failures reach the caller
    // through await.
    val data = NetDeferred(async(
        Dispatchers.IO + SupervisorJob()
    ) {
        postUserCenter("/membership-service/players/center")
    }).await()
    UserConfig.userData = data

    AppConfig.currentRegion = Region.get(UserConfig.userData.area)

    return UserConfig.userData
}
