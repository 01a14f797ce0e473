/*
 * Sends a POST to the given path with the tag and the calling coroutine's exception handler
 * attached, waits synchronously for the reply, and converts it into a string-keyed map. The
 * optional block configures the request first, and the global request interceptor runs after it
 * and can see or override those settings.
 */
package com.example.obs.player.vm

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

suspend fun postMapThree(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Map<String, Any> {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Map<String, Any>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    try {
        // If the converter returns null or a non-map value, the cast fails and is wrapped as a
        // ConvertException below.
        return converter.onConvert<Any>(typeTokenOf<Map<String, Any>>(), response) as Map<String, Any>
    } catch (e: NetException) {
        // Network exceptions pass through unchanged rather than becoming conversion errors.
        throw e
    } catch (e: Throwable) {
        // Anything else that fails while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
