package com.example.obs.player.component.net

import com.example.obs.player.constant.UserConfig

/** The device facts the H5 pages ask for (getActivityInfo): the same device type and id the request headers carry. */
object NetworkConfig {
    val dev_type = "ANDROID"
    val deviceId: String get() = UserConfig.deviceId

    fun getInstance() = this
}
