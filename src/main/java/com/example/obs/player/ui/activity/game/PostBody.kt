/*
 * Sends a blocking POST from a coroutine and converts the response to T. The request is built,
 * then adjusted by the optional block, then passed to the global interceptor, and finally
 * executed. Its converter then produces the typed result.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

suspend inline fun <reified T> postBody(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Throws CancellationException if the caller is already cancelled, before any request is
    // built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        path = url
        method = Method.POST
        group = coroutineContext[Job]
        tag(tag)
    }
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records T's full type on the OkHttp request before the call is created.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<T>(typeTokenOf<T>(), response) as T
    } catch (e: NetException) {
        // Network errors pass through unchanged instead of being wrapped.
        throw e
    } catch (e: Throwable) {
        // Any non-network failure during conversion is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
