/*
 * Builds and sends a POST request by hand and converts the response into a LiveSwitchCrModel. The
 * caller's block sets parameters before the global request interceptor runs, so the interceptor
 * sees the finished request. The call uses execute(), which blocks the calling thread until the
 * response arrives.
 */
package com.example.obs.player.component.player.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LiveSwitchCrModel

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun postLiveSwitchCr(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): LiveSwitchCrModel {
    // Throws CancellationException before any work if the coroutine is already cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    // Ties the request to the coroutine's exception handler, which may be null.
    request.group = currentCoroutineContext()[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request so the converter can read it.
    request.okHttpRequest.setKType(typeOf<LiveSwitchCrModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {

            return converter.onConvert<LiveSwitchCrModel>(typeTokenOf<LiveSwitchCrModel>(), response) as LiveSwitchCrModel

    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = response, cause = e)
    }
}
