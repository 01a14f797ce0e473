/*
 * Sends a POST request to the URL and returns its response converted to the currency list type T,
 * running the call synchronously on the current thread.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.SystemCurrencyBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend inline fun <reified T : ArrayList<SystemCurrencyBean>?> postSystemCurrencies(
    url: String,
    tag: Any? = null,
    noinline setup: BodyRequest.() -> Unit = {},
): T {
    currentCoroutineContext().ensureActive()
    val request = BodyRequest().apply {
        this.path = url
        this.method = Method.POST
    }
    // Records the caller's Job as the request group; this is null when the context has no Job.
    request.group = currentCoroutineContext()[Job]
    request.tag(tag)
    // Caller setup runs before the global interceptor, so the interceptor sees and can override
    // whatever setup changed.
    request.setup()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A null conversion result fails at !! and is wrapped as ConvertException.
        return request.converter.onConvert(typeTokenOf<T>(), response)!!
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
