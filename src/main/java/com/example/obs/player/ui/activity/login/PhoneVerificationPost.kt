/*
 * Sends a POST request from a coroutine scope, blocking on execute, and returns the body converted
 * to a String. Path, group, tag and the caller's block are applied before the global interceptor,
 * so the interceptor sees the final request.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postPhoneVerification(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws if the scope is already cancelled, before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[Job])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<String>())
    }
    val originalRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(originalRequest).execute()
    try {
        return request.converter.onConvert<String>(typeTokenOf<String>(), response) as String
    } catch (e: NetException) {
        // NetException and its subclasses pass through unchanged; any other conversion error is
        // wrapped below.
        throw e
    } catch (e: Throwable) {
        // Any non-network failure during conversion is wrapped with the response
        throw ConvertException(response, cause = e)
    }
}
