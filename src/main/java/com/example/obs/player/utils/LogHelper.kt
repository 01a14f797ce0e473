/*
 * Sends messages to android.util.Log only while AppConfig.DEBUG is true; i uses the fixed tag, d
 * the caller's tag.
 */
package com.example.obs.player.utils

import android.util.Log
import com.example.obs.player.constant.AppConfig

/** Debug logging, written only in DEBUG builds. */
object LogHelper {
    private const val TAG = "LogHelper"

    fun i(msg: String) {
        if (AppConfig.DEBUG) Log.i(TAG, msg)
    }

    /**
     * Lets Java callers write LogHelper.d directly, without INSTANCE.
     */
    @JvmStatic
    fun d(tag: String, msg: String) {
        if (AppConfig.DEBUG) Log.d(tag, msg)
    }
}
