/*
 * Sends a POST request through the Net library inside a coroutine and blocks until the response
 * comes back. The body is then converted to LoginGameData. The global request interceptor runs
 * after the caller's block, so it sees the finished request.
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
import com.example.obs.player.model.LoginGameData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 同步发起POST请求, 响应解析为LoginGameData
 */
suspend fun CoroutineScope.postLoginGameData(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): LoginGameData {
    // If the scope is already cancelled, this throws before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.path = path
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
        // Stores the expected result type on the OkHttp request, so it can be read later from the
        // request itself.
        it.okHttpRequest.setKType(typeOf<LoginGameData>())
    }
    // execute() blocks the calling thread, and cancellation is not checked again after this call.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    try {
        return converter.onConvert<LoginGameData>(typeTokenOf<LoginGameData>(), response) as LoginGameData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
