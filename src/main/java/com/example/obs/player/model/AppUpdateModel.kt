package com.example.obs.player.model

import com.example.obs.player.BuildConfig
import kotlinx.serialization.Serializable

/** Latest client version; [status] true while the app is in maintenance. */
@Serializable
data class AppUpdateModel(
    val status: Boolean = false,
    val maintainContent: String = "",
    val customerService: String = "",
    val versionCode: Int = 0,
    val versionName: String = "",
    val downloadUrl: String = "",
    val forceUpdate: Boolean = false,
) : java.io.Serializable {
    /** A newer version than this build is out. */
    fun needDialog() = versionCode > BuildConfig.VERSION_CODE
}
