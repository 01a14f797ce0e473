/*
 * Fetches merchant config, posts logout, then clears local login with the fetched or default
 * server status and sends a channel tag.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.channel.sendTag
import com.drake.net.Post
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.ServerStatusData
import kotlinx.coroutines.CoroutineScope

// Local login state is always cleared, even when one of the requests fails
internal suspend fun CoroutineScope.logoutFlow() {
    // Stays null if the config request fails, so loginOut falls back to the default status.
    var serverStatusData: ServerStatusData? = null
    try {
        Post<ServerStatusData>("/membership-service/merchants/get/config")
            .await().also { serverStatusData = it }
            .also { AppConfig.setServerStatus(it) }

        // Skipped if the config request throws.
        Post<Any>("/membership-service/players/logout").await()
    } finally {
        UserConfig.loginOut(
            serverStatusData = serverStatusData ?: AppConfig.DEFAULT_SERVER_STATUS,
            clearCache = true
        )
        sendTag("\u9000\u51fa\u767b\u9646")
    }

}
