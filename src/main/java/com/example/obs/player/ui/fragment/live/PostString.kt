/*
 * Sends a POST to path from a coroutine and returns the body as a String, using the request's
 * configured converter. Settings are applied in this order: path, method, exception-handler group,
 * tag, the caller's block, then the global request interceptor.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Fails early if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        // The interceptor runs last, so it sees everything the caller's block set.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okHttpRequest)
    // execute() runs the call synchronously on the current thread.
    val response = call.execute()
    return try {
        // A NetException from the converter is rethrown unchanged, and any other failure is
        // wrapped in a ConvertException that holds the response.
        request.converter.onConvert<String>(typeTokenOf<String>(), response) as String
    } catch (e: NetException) {
        // 直接抛出
        throw e
    } catch (throwable: Throwable) {
        // 转换行为发生了错误, 此时需要手动抛出异常

        throw ConvertException(response, cause = throwable)
    }
}
