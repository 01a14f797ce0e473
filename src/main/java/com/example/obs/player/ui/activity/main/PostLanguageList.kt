/*
 * Builds a POST request for the URL, applies the caller's setup and then the global interceptor,
 * and converts OkHttp's synchronous response into the list type T.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LanguageData
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend inline fun <reified T : List<LanguageData>?> postLanguageList(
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
    request.setup()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // If the converter returns null, the !! throws, and the catch below wraps that as
        // ConvertException even for nullable T.
        return request.converter.onConvert(typeTokenOf<T>(), response)!!
    } catch (e: NetException) {
        // Net errors pass through unchanged.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
