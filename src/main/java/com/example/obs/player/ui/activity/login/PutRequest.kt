/*
 * Sends a PUT request with the Net library inside a coroutine and converts the response into a
 * string-keyed map. The request is built, passed through the global interceptor, tagged with its
 * target type, then executed synchronously on the calling thread.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * @Description http协程PUT请求
 */
suspend inline fun CoroutineScope.putRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Map<String, Any> {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.PUT
        setGroup(coroutineContext[Job])
        tag(tag)
        // The caller's block runs last, so it can override the path, method or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request so converters can read it.
    request.okHttpRequest.setKType(typeOf<Map<String, Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // NetException passes through unchanged; any other conversion failure is wrapped in
    // ConvertException with the response.
    try {
        return request.converter.onConvert<Map<String, Any>>(typeTokenOf<Map<String, Any>>(), response) as Map<String, Any>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
