/*
 * Performs a PUT on the given path and returns the converted String body. The caller's block runs
 * after the request's defaults are set, and the global interceptor runs after the block. The call
 * runs synchronously and a conversion error becomes a ConvertException.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.typeTokenOf
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.phoneResetPut(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String? {
    // A cancelled coroutine throws here, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this@apply.path = path
        this@apply.method = Method.PUT
        this@apply.group = coroutineContext[CoroutineExceptionHandler]
        this@apply.tag(tag)
    }
    block?.invoke(request)
    val config = NetConfig.requestInterceptor
    // Because this runs after the block, header or body changes made here win.
    config?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    // A synchronous call that holds this thread until the server replies.
    val response = call.execute()
    val converter = request.converter
    try {
        return converter.onConvert<String>(typeTokenOf<String>(), response)
    } catch (throwable: Throwable) {
        // Only a non-NetException is wrapped.
        when (throwable) {
            is NetException -> throw throwable
            else -> throw ConvertException(response, cause = throwable)
        }
    }
}
