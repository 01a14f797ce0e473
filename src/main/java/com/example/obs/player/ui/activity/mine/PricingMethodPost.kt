/*
 * Posts to a path and parses the reply as a list of SystemCurrencyBean. The steps run in order:
 * check for cancellation, build the request, apply the caller's block, run the global interceptor,
 * then execute the call synchronously and convert the reply.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.SystemCurrencyBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postSystemCurrencies(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): List<SystemCurrencyBean> {
    // Throws right away if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = this.coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The caller's block runs after the defaults, so it can override them, and before the
    // interceptor, which sees its changes.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<SystemCurrencyBean>>())
    // The call is synchronous (execute), so it blocks the current thread for the whole request.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<List<SystemCurrencyBean>>(
            typeTokenOf<List<SystemCurrencyBean>>(),
            response
        ) as List<SystemCurrencyBean>
    } catch (e: NetException) {
        // A NetException is rethrown unchanged, and any other conversion failure is wrapped with
        // the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
