/*
 * Sends a synchronous POST and converts the response body into a ServerStatusData object, blocking
 * the calling thread until the reply arrives. It follows the same order of steps as the
 * server-area request: path, method, group, tag, caller builder, global interceptor, type tag,
 * then the built OkHttp call. Network exceptions raised during conversion are rethrown as they
 * are.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.ServerStatusData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.typeOf

fun CoroutineScope.postServerStatus(
    path: String,
    tag: Any? = null,
    builder: (BodyRequest.() -> Unit)? = null,
): ServerStatusData {
    // Stops before any network work when the scope has already been cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    builder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request so that later stages can read it.
    request.okHttpRequest.setKType(typeOf<ServerStatusData>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = typeTokenOf<ServerStatusData>()
        return converter.onConvert<ServerStatusData>(type, response) as ServerStatusData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
