/*
 * Sends a POST request to the URL and returns its response converted to the region flags type T,
 * running caller setup before the global interceptor.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.RegionFlagsModel
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend inline fun <reified T : RegionFlagsModel?> postRegionFlags(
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
        // A null conversion result fails at !! and so surfaces as a ConvertException, not as a
        // null return.
        return request.converter.onConvert(typeTokenOf<T>(), response)!!
    } catch (e: NetException) {
        // Net exceptions are rethrown as they are; other failures are wrapped with the response
        // attached.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
