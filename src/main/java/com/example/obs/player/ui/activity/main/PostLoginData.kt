/*
 * Runs a POST request from a suspend function and converts the response to LoginData. It follows
 * the same steps as getString: build, apply the caller's block, run the global interceptor, record
 * the type, execute synchronously and convert.
 */
package com.example.obs.player.ui.activity.main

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

suspend fun postLoginData(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): LoginData {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block sets the form parameters, for example grant_type and refresh_token in
    // LoginForBlockStoreCallback.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginData>())
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
        // The converter chooses how to parse the body from the type token.
        return request.converter.onConvert<LoginData>(typeTokenOf<LoginData>(), response) as LoginData
    } catch (e: NetException) {
        // Network errors from the converter are rethrown unchanged.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
