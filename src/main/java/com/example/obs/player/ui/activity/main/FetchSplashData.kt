/*
 * Fetches splash data with a blocking POST on the IO dispatcher and converts the response to
 * SplashData, in the same order as the other fetch helpers: build, intercept, execute, convert.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.SplashData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf

suspend fun CoroutineScope.fetchSplashData(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = withContext(Dispatchers.IO) {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Records the expected result type on the request builder; because it is set last, the
        // caller's block cannot replace it.
        okHttpRequest.setKType(typeOf<SplashData>())
    }
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        request.converter.onConvert<SplashData>(typeTokenOf<SplashData>(), response) as SplashData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
