package com.example.obs.player.ui.activity.main

import android.content.Context
import android.util.Log

/** Starts JPush when PushHelper enabled it; the JPush SDK is not in the build, so it only logs. */
object PushInitializer {
    fun init(context: Context) {
        if (PushHelper.isEnabled(context)) Log.i("Push", "JPush not in the build: no push registration")
    }
}
