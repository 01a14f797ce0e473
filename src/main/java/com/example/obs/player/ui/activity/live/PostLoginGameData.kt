/*
 * Sends a POST request inside a coroutine and converts its response to LoginGameData. The request
 * takes the path, the coroutine's exception handler as its group, the tag, the caller's block and
 * then the global interceptor.
 */
package com.example.obs.player.ui.activity.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LoginGameData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf

private suspend fun postLoginGameData(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): LoginGameData {
    // Stops before any network work if the coroutine is already cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = currentCoroutineContext()[CoroutineExceptionHandler]
    request.tag(tag)
    if (block != null) request.block()
    // Runs after the caller's block, so the interceptor sees the full body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginGameData>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // NetException passes through unchanged; any other failure is wrapped in a ConvertException
    // that keeps the response.
    return try {
        request.converter.onConvert<LoginGameData>(typeTokenOf<LoginGameData>(), response) as LoginGameData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
