/*
 * Builds a POST request for the given path and runs it on the current thread. The caller's block
 * adds parameters and the global interceptor adjusts the request before the OkHttp call is
 * created. The response is then converted into OnlineServiceData. Cancellation is checked only
 * once, before the request is built.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.OnlineServiceData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postOnlineServiceRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): OnlineServiceData {
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        // Uses the scope's CoroutineExceptionHandler, or null if absent, as the request group.
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
    }
    request.tag(tag)
    block?.invoke(request)
    // Runs after the block so the interceptor sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the OkHttp request before the call is built.
    request.okHttpRequest.setKType(typeOf<OnlineServiceData>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    // Conversion failures other than NetException are wrapped as ConvertException
    try {
        return request.converter.onConvert<OnlineServiceData>(typeTokenOf<OnlineServiceData>(), response) as OnlineServiceData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
