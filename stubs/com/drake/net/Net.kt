// Stand-in for drake Net's com.drake.net.Net: synchronous requests, debug log, cancelling a scope's calls.
package com.drake.net

import android.util.Log
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.group

object Net {
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null) =
        UrlRequest().apply { setup(path, Method.GET, tag); block?.invoke(this) }

    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null) =
        BodyRequest().apply { setup(path, Method.POST, tag); block?.invoke(this) }

    fun debug(vararg message: Any?) {
        if (NetConfig.debug) Log.d(NetConfig.TAG, message.joinToString { if (it is Throwable) Log.getStackTraceString(it) else "$it" })
    }

    /** Cancels the running calls of a group (a scope's exception handler). */
    internal fun cancelGroup(group: Any?) {
        if (group == null) return
        NetConfig.okHttpClient.dispatcher.runningCalls().filter { it.request().group == group }.forEach { it.cancel() }
    }
}
