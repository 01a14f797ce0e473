/*
 * Sends a blocking POST from inside a coroutine and converts the reply to a nullable String. The
 * request is set up in a fixed order (path, method, group, tag, caller block, then the global
 * interceptor), so the interceptor sees the caller's parameters.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

//发送短信验证码
internal suspend fun sendSmsPost(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String? {
    // Throws if the calling coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String?>())
    val response =
        request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The cast is nullable, so a null result from the converter is returned rather than
        // thrown.
        return request.converter.onConvert<String?>(
            typeTokenOf<String?>(),
            response
        ) as String?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than NetException is wrapped together with the response.
        throw ConvertException(response, cause = e)
    }

}
