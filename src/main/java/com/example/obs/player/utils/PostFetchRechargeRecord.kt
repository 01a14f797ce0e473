/*
 * Builds a POST request and runs it synchronously in the calling coroutine, then converts the
 * response into a PlayerRechargeModel with the request's converter. The caller's block sets up the
 * request before the global interceptor runs. Conversion errors that are not NetException are
 * wrapped in ConvertException.
 */
package com.example.obs.player.utils

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.PlayerRechargeModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

internal suspend inline fun CoroutineScope.postFetchRechargeRecord(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): PlayerRechargeModel {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Group the request by the calling scope's exception handler
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    // The interceptor runs after the caller's block, so it sees and can override the caller's
    // settings.
    requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PlayerRechargeModel>())
    val newRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response: Response = request.okHttpClient.newCall(newRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = typeTokenOf<PlayerRechargeModel>()
        return converter.onConvert<PlayerRechargeModel>(type, response) as PlayerRechargeModel
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
