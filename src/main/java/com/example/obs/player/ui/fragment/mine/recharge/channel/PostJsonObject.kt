/*
 * Sends a POST request through the Net library and converts the response into a kotlinx JsonObject
 * using the request's converter. Both functions build a BodyRequest with the path, the POST
 * method, the coroutine's CoroutineExceptionHandler as group and the tag. They then apply the
 * caller's settings, run the global interceptor and record the expected type. Finally they execute
 * the call synchronously on the current thread.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonObject


/**
 * 执行POST请求并返回[JsonObject]
 * @param path 请求路径
 * @param tag 请求标签
 * @param block 请求参数配置
 * @return JsonObject
 */
suspend fun postJsonObject(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): JsonObject {
    // Throws CancellationException before anything is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    // Caller settings run after the defaults, so they can override the path, method or tag.
    block?.invoke(request)
    // The global interceptor runs last, so it sees the request as the caller configured it.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records JsonObject as the target type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<JsonObject>())
    val okRequest = request.buildRequest()
    // 执行请求, 获取Http响应数据
    val raw = request.okHttpClient.newCall(okRequest).execute()
    val converter = request.converter
    try {
        // 解析响应数据
        val result: Any? = converter.onConvert(typeTokenOf<JsonObject>(), raw)
        return result as JsonObject
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(raw, null, throwable)
    }
}


/**
 * Receiver-style variant: init runs inside apply with the request as receiver, before the
 * interceptor.
 */
@Suppress("SpellCheckingInspection")
private suspend inline fun CoroutineScope.postJsonObject(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null,
): JsonObject {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        init?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<JsonObject>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<Any>(typeTokenOf<JsonObject>(), response) as JsonObject
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
