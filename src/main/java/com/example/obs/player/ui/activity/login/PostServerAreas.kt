/*
 * Sends a blocking POST to the given path and converts the reply into a list of server areas. The
 * caller's builder runs before the global interceptor, so the interceptor sees and may override
 * the caller's settings. The expected list type is attached before the OkHttp request is built,
 * and execute runs on whatever thread calls this function.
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
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.typeOf

fun CoroutineScope.postServerAreas(
    path: String,
    tag: Any? = null,
    builder: (BodyRequest.() -> Unit)? = null,
): List<Region.Companion.ServerArea> {
    // Throws cancellation before any request is built if the scope is no longer active.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    builder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<Region.Companion.ServerArea>>())
    val okHttpRequest: Request = request.buildRequest()
    // This sits outside the try, so errors from the call itself propagate without being wrapped.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = typeTokenOf<List<Region.Companion.ServerArea>>()
        return converter.onConvert<List<Region.Companion.ServerArea>>(type, response) as List<Region.Companion.ServerArea>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
