// Stands in for Drake LogCat (com.github.liangjingkanji:LogCat): writes through android.util.Log.
package com.drake.logcat

import android.util.Log

object LogCat {
    var tag = "LogCat"

    fun d(msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun e(t: Throwable?) {
        Log.e(tag, t?.message, t)
    }
}

fun Throwable.logcat() = LogCat.e(this)
