/*
 * Sends a POST from a coroutine and converts the reply into a list of server areas. It first stops
 * if the coroutine has been cancelled. It then builds the request from the path, tag and coroutine
 * exception handler, and lets the caller's block and then the global interceptor adjust it.
 * Finally it runs the call synchronously and hands the response to the request's converter.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.phoneRegionServerAreaPost(
    path: String, tag: Any?, noinline block: (
        BodyRequest.() -> Unit
    )?
): List<Region.Companion.ServerArea> {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request) // 允许修改请求头、域名、端口号、路径、参数、缓存策略等
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the expected result type to the request before it is built.
    request.okHttpRequest.setKType(typeOf<List<Region.Companion.ServerArea>>())
    val call = request.buildRequest()
    // This call blocks the current thread. It sits outside the try, so network failures here skip
    // the handlers below.
    val response = request.okHttpClient.newCall(call).execute()
    try {
        val type = typeTokenOf<List<Region.Companion.ServerArea>>()
        return request.converter.onConvert<List<Region.Companion.ServerArea>>(type, response) as List<Region.Companion.ServerArea>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
