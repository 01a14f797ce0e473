package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** One player's app-lock password, kept on the device (MMKV "app_screen_lock", a JSON list). */
@Serializable
data class AppLockPWDBean(var lockpwd: String = "", var userid: String = "")
