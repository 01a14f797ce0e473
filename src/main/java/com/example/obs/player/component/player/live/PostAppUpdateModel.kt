/*
 * Sends a POST request from inside a coroutine scope and returns the response converted to
 * AppUpdateModel. The request gets the caller's path, tag and optional init block, then the global
 * request interceptor and the result type. OkHttp then runs it and the request's converter builds
 * the model.
 */
package com.example.obs.player.component.player.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.AppUpdateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postAppUpdateModel(
    url: String, tag: Any?,
    init: (BodyRequest.() -> Unit)?
): AppUpdateModel {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()

    val ktype = typeOf<AppUpdateModel>()
    val request = BodyRequest().apply {
        path = url
        method = Method.POST
        // Ties the request to the calling coroutine's Job as its group.
        group = coroutineContext[Job]
        tag(tag)
        // init runs after the defaults, so it can override the path, method or tag.
        init?.invoke(this)
    }

    // The interceptor sees the request after init has run; when none is configured, this step is
    // skipped.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(ktype)

    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<AppUpdateModel>(typeTokenOf<AppUpdateModel>(), okHttpResponse) as AppUpdateModel
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, cause = e)
    }
}
