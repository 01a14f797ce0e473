/*
 * Builds a POST BodyRequest, runs the caller's block and the global interceptor on it, executes it
 * on the current thread and converts the response.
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

// Sends a POST request synchronously and converts the body to a String.
suspend inline fun CoroutineScope.postString(path: String, tag: Any?, noinline block: ((BodyRequest) -> Unit)?): String {
    // Stops early when the scope is already cancelled.
    ensureActive();val request = BodyRequest()
    request.path = path
    // The Job becomes the request group; the caller's block runs after path, method and tag are
    // set, so it may override them.
    request.method = Method.POST;request.group = coroutineContext[Job];request.tag(tag);block?.invoke(request)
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
        throw ConvertException(response, cause = e)
    }
}
