// Stand-in for drake Net's com.drake.net.NetConfig: the global host, OkHttpClient and handlers of every request.
package com.drake.net

import android.annotation.SuppressLint
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object NetConfig {
    lateinit var app: Context
    /** Relative request paths are resolved against this. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var debug = false
    var TAG = "NET_LOG"
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter
    var errorHandler: NetErrorHandler = NetErrorHandler
    var dialogFactory: NetDialogFactory = NetDialogFactory

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
