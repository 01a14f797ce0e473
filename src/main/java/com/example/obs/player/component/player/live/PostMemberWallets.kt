/*
 * Sends a POST to the given path and converts the response body to MemberWalletsDto, blocking the
 * calling thread for the call. The caller's beforeRequest hook runs before the global request
 * interceptor, so the interceptor sees and may change what the hook set.
 */
package com.example.obs.player.component.player.live

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.typeTokenOf
import com.example.obs.player.component.data.dto.MemberWalletsDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postMemberWallets(path: String, tag: Any? = null, beforeRequest: ((BodyRequest) -> Unit)? = null): MemberWalletsDto {
    val context = coroutineContext

    // Fails fast with a CancellationException if the scope is already cancelled, before any
    // request is built.
    context.ensureActive()

    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    beforeRequest?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MemberWalletsDto>())

    val okhttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    val result = try {
        request.converter.onConvert<MemberWalletsDto>(typeTokenOf<MemberWalletsDto>(), response) as MemberWalletsDto
    } catch (e: Throwable) {
        // A NetException from the converter passes through unchanged; any other error is wrapped
        // as a ConvertException carrying the response.
        if (e is NetException) throw e
        else throw ConvertException(response, cause = e)
    }
    return result
}
