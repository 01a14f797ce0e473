/*
 * Sends a POST through the Net library's OkHttp client and converts the response into an
 * UpScoreModel. The request gets its path, method, group and tag, then passes through the caller's
 * block and the global interceptor. After that it is given its target type, built and executed
 * synchronously on the calling thread.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.UpScoreModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postUpScoreModel(
    path: String? = null,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): UpScoreModel? {
    // Stops before any request is built if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set after the block and interceptor have run, just before the request is built.
    request.okHttpRequest.setKType(typeOf<UpScoreModel>())
    val newRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<UpScoreModel>(typeTokenOf<UpScoreModel>(), response)
    } catch (e: NetException) {
        // Network exceptions thrown by the converter pass through unchanged, so only other
        // failures are wrapped as conversion errors.
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
