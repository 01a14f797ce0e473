package com.example.obs.player.ui.activity.main

import android.content.Context
import android.util.Log
import com.example.obs.player.constant.UserConfig

/**
 * Starts JPush when PushHelper enabled it. The JPush SDK is not in the build: the stand-in's registration id (one per
 * device) is reported to the server as JPush's would be.
 */
object PushInitializer {
    fun init(context: Context) {
        if (!PushHelper.isEnabled(context)) return
        Log.i("Push", "JPush not in the build: stand-in registration id")
        UserConfig.registerPushRegistrationId(context, "jpush-" + UserConfig.deviceId)
    }
}
