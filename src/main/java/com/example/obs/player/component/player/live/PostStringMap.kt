/*
 * Follows the same blocking POST flow as the LoginGameData variant, but parses the body into a
 * Map<String, String>. The map is nullable because the converter's value is returned as it is.
 */
package com.example.obs.player.component.player.live

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 同步发起POST请求, 响应解析为Map<String, String>
 */
suspend fun CoroutineScope.postStringMap(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Map<String, String>? {
    // Cancellation is checked only here, before the request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.path = path
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
        // Tags the OkHttp request with the map type that the converter is asked to produce.
        it.okHttpRequest.setKType(typeOf<Map<String, String>>())
    }
    // This is a synchronous call on the current thread, so the caller has to choose a suitable
    // dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    try {
        return converter.onConvert<Map<String, String>>(typeTokenOf<Map<String, String>>(), response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
