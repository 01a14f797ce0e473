/*
 * Sends a POST to the given path inside a coroutine and converts the reply into a
 * PlatformBalanceData.Platform. The request is built step by step and sent synchronously on the
 * calling thread. Its response is then handed to the request's converter with the target type.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.PlatformBalanceData
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend fun postPlatformBalance(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): PlatformBalanceData.Platform {
    // Throws at once if the coroutine was already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().also { request ->
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The caller's block runs before the global interceptor, so the interceptor sees any body
        // or headers the block set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
    }
    request.okHttpRequest.setKType(typeOf<PlatformBalanceData.Platform>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // Conversion failures other than NetException are wrapped in a ConvertException
    try {
        val type: Type = typeTokenOf<PlatformBalanceData.Platform>()
        return converter.onConvert<Any>(type, response) as PlatformBalanceData.Platform
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
