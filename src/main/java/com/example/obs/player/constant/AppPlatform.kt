package com.example.obs.player.constant

/** The app kind sent to the server as appType (BuildConfig.APP_PLATFORM). */
enum class AppPlatform(val code: String) {
    LIVE("LIVE")
}
