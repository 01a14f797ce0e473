/*
 * Builds a POST body request for the path and ties it to the caller's Job. The caller's block and
 * the global interceptor adjust it, then it runs on the calling thread and the response is
 * converted to an OrderResultDto.
 */
package com.example.obs.player.vm.game

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.typeTokenOf
import com.example.obs.player.component.data.dto.OrderResultDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

suspend inline fun addLiveGameOrderPost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): OrderResultDto {
    // Throws right away, before any request is built, if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[Job]
    request.tag(tag)
    if (block != null) block(request)
    // The interceptor runs after the caller's block, so it can override what the block set.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OrderResultDto>())
    val okHttpRequest = request.buildRequest()
    // OkHttp's execute() blocks the current thread until the response arrives, so this must not
    // run on the main thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<OrderResultDto>()
        return converter.onConvert<OrderResultDto>(type, response) as OrderResultDto
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
