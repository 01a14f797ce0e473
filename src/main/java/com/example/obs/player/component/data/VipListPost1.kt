/*
 * Sends a blocking POST from a coroutine and converts the reply into a list of UserVipBean using
 * vipListTypeToken1. The caller's block runs before the global interceptor, so the interceptor
 * sees and can change the caller's settings. Because the call blocks its thread, it belongs on a
 * background dispatcher.
 */
package com.example.obs.player.component.data

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步Post请求
 *
 * ```
 * try {
 *     val response... = executeVipListPost1("urlPath") {
 *     }
 * } catch (e: Exception) {
 * } finally {
 * }
 * ```
 *
 * @param path 服务器地址或者路径
 * @param tag 请求tag
 * @param block Post请求配置
 *
 * @throws NetException 请求或转换失败时抛出
 * @throws CancellationException 由[kotlin.coroutines.CoroutineContext.ensureActive]函数抛出
 */
@JvmSynthetic
suspend fun CoroutineScope.executeVipListPost1(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<UserVipBean> {
    // If the scope is already cancelled, this throws CancellationException and no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<UserVipBean>>())
    val okHttpRequest = request.buildRequest()
    // Network failures thrown here are not wrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = vipListTypeToken1().type
        return converter.onConvert<Any>(type, response) as List<UserVipBean>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than NetException, including a failed cast, becomes a ConvertException
        // that carries the response.
        throw ConvertException(response, cause = e)
    }
}

/**
 * The anonymous subclass keeps the full generic type at runtime, where List<UserVipBean> would
 * otherwise be erased to List.
 */
fun vipListTypeToken1(): TypeToken<List<UserVipBean>> = object :
    TypeToken<List<UserVipBean>>() {}
