/*
 * Sends the phone login POST and returns the parsed LoginData. The request is built, filled by the
 * caller's block, passed through the global interceptor, tagged with its result type and then
 * executed synchronously.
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
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 手机号登录请求
 */
suspend fun postPhoneLogin(
    url: String,
    tag: Any? = null,
    block: ((BodyRequest.() -> Unit))? = null,
): LoginData {
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.path = url
    request.method = Method.POST
    // The coroutine's exception handler becomes the request group; this is null when the context
    // has no handler.
    request.group = currentCoroutineContext()[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginData>())
    val okRequest = request.buildRequest()
    val okCall = request.okHttpClient.newCall(okRequest)
    val response = okCall.execute()
    val converter = request.converter
    return try {
        val type = typeTokenOf<LoginData>()
        converter.onConvert<LoginData>(type, response) as LoginData
    } catch (e: Throwable) {
        // Network errors are rethrown as they are; any other conversion error becomes a
        // ConvertException.
        if (e is NetException) throw e
        throw ConvertException(response, cause = e)
    }
}
