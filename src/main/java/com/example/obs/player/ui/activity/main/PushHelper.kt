package com.example.obs.player.ui.activity.main

import android.content.Context

/** JPush switch and app key, kept for the push SDK (JPush itself is not in the build). */
object PushHelper {
    fun enable(context: Context, enable: Boolean) = prefs(context).edit().putBoolean("enable", enable).apply()

    fun setKey(context: Context, key: String) = prefs(context).edit().putString("key", key).apply()

    fun isEnabled(context: Context) = prefs(context).getBoolean("enable", false)

    private fun prefs(context: Context) = context.getSharedPreferences("jpush", Context.MODE_PRIVATE)
}
