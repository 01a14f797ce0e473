/*
 * Logs a failed live red packet fetch with its message and prints the stack trace; the scope is
 * unused.
 */
package com.example.obs.player.vm

import android.util.Log
import com.drake.net.scope.AndroidScope

internal object LiveRedPacketsErrorHandler {
    operator fun invoke(scope: AndroidScope, it: Throwable) {
        Log.e("LiveActivityProvider", "getLiveActivityRedPackets: ${it.message}")
        it.printStackTrace()
    }
}
