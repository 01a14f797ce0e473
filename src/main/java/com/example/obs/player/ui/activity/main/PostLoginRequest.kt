/*
 * Builds a POST request for the given path and executes it on the current thread. The caller's
 * block adds parameters, then the global interceptor adjusts the request. The response is
 * converted into LoginData. Cancellation is checked once, before any work starts.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LoginData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postLoginRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): LoginData {
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        // Uses the scope's CoroutineExceptionHandler as the request group; this is null if the
        // context has none.
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
    }
    request.tag(tag)
    block?.invoke(request)
    // Runs after the block so the interceptor sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginData>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    // Blocks until the response arrives; loginWithRefreshToken calls this from Dispatchers.IO.
    val response = call.execute()
    // Conversion failures other than NetException are wrapped as ConvertException
    try {
        return request.converter.onConvert<LoginData>(typeTokenOf<LoginData>(), response) as LoginData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
