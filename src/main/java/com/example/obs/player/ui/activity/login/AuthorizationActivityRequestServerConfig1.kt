/*
 * Posts to the merchant config endpoint and stores the awaited ServerStatusData in
 * AppConfig.serverStatus; if the await throws, serverStatus is left unchanged.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.Post
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.ServerStatusData
import kotlinx.coroutines.CoroutineScope

/**
 * 1. 初始化服务端配置信息
 *
 */
internal suspend fun CoroutineScope.requestServerConfig1() {
    val result = Post<ServerStatusData>("/membership-service/merchants/get/config")
    AppConfig.serverStatus = result.await()
}
