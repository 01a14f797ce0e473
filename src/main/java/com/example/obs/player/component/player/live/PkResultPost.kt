/*
 * Builds a POST, applies caller setup then the global interceptor, executes it synchronously and
 * converts the response to the reified type T.
 */
package com.example.obs.player.component.player.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.selralor.paho.mqtt.model.PkResultRsp

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 同步发起POST请求，并将响应转换为指定类型
 */
suspend inline fun <reified T> CoroutineScope.postPkResult(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null
): T {
    // Throws CancellationException before any work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores T's KType on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<T>())
    val newRequest = request.buildRequest()
    // execute() blocks the thread; an I/O failure propagates unwrapped.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<T>(typeTokenOf<T>(), response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
