/*
 * Posts to the given path and returns the response converted to a non-null ServerStatusData,
 * blocking the calling thread during execute. Any failure other than NetException, including a
 * null result failing the cast, surfaces as a ConvertException that holds the response.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.typeTokenOf
import com.example.obs.player.model.ServerStatusData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend inline fun postServerStatus(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ServerStatusData {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    val requestInterceptor = NetConfig.requestInterceptor
    // The interceptor sees the request after the caller's block has run, so it can still change
    // it.
    requestInterceptor?.interceptor(request)
    // This is set before buildRequest so that the built request carries the expected type.
    request.okHttpRequest.setKType(typeOf<ServerStatusData>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        request.converter.onConvert<ServerStatusData>(typeTokenOf<ServerStatusData>(), response) as ServerStatusData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
