package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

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
    // Stop early if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        // The scope's exception handler is used as the request group, so the request is tied to
        // that scope.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    // Caller settings are applied before the global interceptor, so the interceptor sees the final
    // parameters.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type must be set before building, because the converter reads it from the
    // request.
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
