package com.example.obs.player.ui.activity.main

import android.util.Log

/** Hands the logged-in user to the IM (Tencent TUI) chat; the IM SDK is not in the build. */
object TUIMessageBridge {
    fun initialize() = Log.i("TUIMessageBridge", "IM SDK not in the build")
}
