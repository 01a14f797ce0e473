/*
 * The caller's block adjusts the request before the global interceptor sees it. The call then runs
 * synchronously, and conversion failures that are not network exceptions are rethrown as a
 * ConvertException that carries the response.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.GameRateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/** Runs a POST request on the calling scope and converts the response into a list of [GameRateData]. */
suspend inline fun CoroutineScope.postGameRates(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)?): List<GameRateData> {
    // Fails fast if the coroutine was already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Uses the current Job as the request's group.
    request.setGroup(coroutineContext[Job])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request for the converter.
    request.okHttpRequest.setKType(typeOf<List<GameRateData>>())
    // execute() blocks this thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<List<GameRateData>>(typeTokenOf<List<GameRateData>>(), response) as List<GameRateData>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
