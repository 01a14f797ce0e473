/*
 * Mirrors the POST helper but with Method.PUT: it fills a BodyRequest, applies the caller's block
 * and the global interceptor, executes it on the current thread and converts the response.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.typeOf

// Sends a PUT request synchronously and converts the body to a String.
suspend inline fun CoroutineScope.putString(path: String, tag: Any?, noinline block: ((BodyRequest) -> Unit)?): String {
    // A cancelled scope fails here, before any request exists.
    ensureActive();val request = BodyRequest()
    request.path = path
    // The caller's block runs after these setters, so it can override the path, method, tag or
    // group.
    request.method = Method.PUT;request.group = coroutineContext[Job];request.tag(tag);block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request) ;request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = typeTokenOf<String>()
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure from the converter that is not a NetException is rethrown as
        // ConvertException carrying the response.
        throw ConvertException(response, cause = e)
    }
}
