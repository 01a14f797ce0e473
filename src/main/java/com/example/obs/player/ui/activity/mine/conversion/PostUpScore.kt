/*
 * Posts to the given path and converts the reply into a nullable UpScoreModel. It follows the same
 * steps as the platform balance request: a cancellation check, request setup, a synchronous call,
 * then conversion through the request's converter.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.UpScoreModel
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend fun postUpScore(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): UpScoreModel? {
    coroutineContext.ensureActive()
    val request = BodyRequest().also { request ->
        request.setPath(path)
        request.method = Method.POST
        // Groups the request under the coroutine's exception handler, which is null when the
        // context has none.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
    }
    // Records the nullable target type on the OkHttp request before the request is built from it.
    request.okHttpRequest.setKType(typeOf<UpScoreModel?>())
    // execute() blocks the calling thread until the response is back, so this must run off the
    // main thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    // Conversion failures other than NetException are wrapped in a ConvertException
    try {
        val type: Type = typeTokenOf<UpScoreModel?>()
        return converter.onConvert<Any>(type, response) as UpScoreModel?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
