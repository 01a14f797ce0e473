/*
 * Sends a blocking POST on the IO dispatcher and converts the reply into OnlineServiceData; the
 * request is built from the path, the tag and the caller's block, then passed through the global
 * interceptor.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.OnlineServiceData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf

suspend fun CoroutineScope.fetchOnlineService(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = withContext(Dispatchers.IO) {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        // Reads the exception handler from the current context; the value is null when the context
        // holds none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<OnlineServiceData>())
    }
    val okHttpRequest = request.buildRequest()
    // execute() blocks the thread, which is why the whole call runs under
    // withContext(Dispatchers.IO).
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // If the converter returns null, this cast throws, and the catch below wraps that in a
        // ConvertException.
        request.converter.onConvert<OnlineServiceData>(typeTokenOf<OnlineServiceData>(), response) as OnlineServiceData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
