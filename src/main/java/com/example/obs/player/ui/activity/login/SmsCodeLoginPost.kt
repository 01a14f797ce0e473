/*
 * Performs the SMS login POST on the calling thread and converts the reply into LoginData through
 * the request's converter. Cancellation is checked once before the request is built, and after
 * that the call runs synchronously to completion. The caller's block runs before the global
 * interceptor.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LoginData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

//短信登录
internal suspend fun smsCodeLoginPost(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): LoginData {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginData>())
    val response =
        request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The cast is non-null, so a converter returning null makes the cast throw, and the
        // Throwable branch wraps that in ConvertException.
        return request.converter.onConvert<LoginData>(
            typeTokenOf<LoginData>(),
            response
        ) as LoginData
    } catch (e: NetException) {
        // NetException and its subclasses are rethrown unchanged, so the caller receives their own
        // type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
