// Stand-in for drake Net's com.drake.net.utils.TipUtils: one toast at a time, shown on the main thread.
package com.drake.net.utils

import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {
    private var toast: Toast? = null

    @JvmStatic
    fun toast(message: CharSequence?) {
        message ?: return
        runMain {
            toast?.cancel()
            toast = Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).apply { show() }
        }
    }
}
