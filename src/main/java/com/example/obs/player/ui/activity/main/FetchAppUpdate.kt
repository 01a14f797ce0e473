/*
 * Posts to the given path on the IO dispatcher and converts the reply into an AppUpdateModel,
 * letting the caller adjust the request before the global interceptor sees it.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.AppUpdateModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf

suspend fun CoroutineScope.fetchAppUpdate(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = withContext(Dispatchers.IO) {
    // Throws at once if the calling coroutine is already cancelled, so no request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so the global interceptor sees the caller's settings and
        // can override them.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<AppUpdateModel?>())
    }
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Network errors pass through unchanged; any other failure, such as a converter error, becomes
    // a ConvertException that keeps the response.
    try {
        request.converter.onConvert<AppUpdateModel>(typeTokenOf<AppUpdateModel>(), response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
