/*
 * Posts to the given path and converts the reply into the VisitorModel that checkVisitor tests.
 * The call runs synchronously and blocks its thread, which is why checkVisitor wraps it in
 * Dispatchers.IO.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.VisitorModel

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope

import okhttp3.Response

internal suspend fun CoroutineScope.visitorPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): VisitorModel {
    // Stops before any request is built if the coroutine is already cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under the coroutine's exception handler, which may be absent.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.run { interceptor(request) }
    // Records the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<VisitorModel>())
    val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<VisitorModel>(typeTokenOf<VisitorModel>(), response) as VisitorModel
    } catch (e: NetException) {
        // Network errors pass through unchanged, and only other failures are wrapped below.
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, cause = t)
    }
}
