// Stands in for Drake LogCat (com.github.liangjingkanji:LogCat): writes through android.util.Log.
package com.drake.logcat

import android.util.Log

object LogCat {
    var tag = "LogCat"
    var enabled = true

    @JvmStatic
    @JvmOverloads
    fun setDebug(enabled: Boolean, tag: String = this.tag) {
        this.enabled = enabled
        this.tag = tag
    }

    @JvmStatic
    fun d(msg: Any?) {
        if (enabled) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) {
        if (enabled) Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun e(t: Throwable?) {
        if (enabled) Log.e(tag, t?.message, t)
    }

    @JvmStatic
    @JvmOverloads
    fun e(msg: Any?, tag: String = this.tag, tr: Throwable? = null) {
        if (enabled) Log.e(tag, msg.toString(), tr)
    }
}

fun Throwable.logcat() = LogCat.e(this)

fun Throwable.logStackTrace() = LogCat.e(this)

fun logE(msg: Any?) = LogCat.e(msg)
