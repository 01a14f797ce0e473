/*
 * Sends a blocking POST through the Net library's BodyRequest and converts the response into the
 * reified LoginGameData subtype. The request takes its path, tag and optional block first, and
 * then goes through the global request interceptor before it is built.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LoginGameData
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

suspend inline fun <reified T : LoginGameData> postLoginGameData(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T {
    // Stops with a cancellation exception if the coroutine is no longer active, before any request
    // is built.
    currentCoroutineContext().ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        // Puts the request in a group keyed by the coroutine's exception handler, which may be
        // absent.
        setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Records the full Kotlin type on the request for converters that read it.
        okHttpRequest.setKType(typeOf<T>())
        val request: Request = buildRequest()
        // execute() blocks the calling thread until the response arrives.
        val response: Response = okHttpClient.newCall(request).execute()
        val converter: NetConverter = this.converter
        try {
            val type: Type = typeTokenOf<T>()
            converter.onConvert<T>(type, response) as T
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // any other conversion failure is reported as a ConvertException
            throw ConvertException(response, cause = e)
        }
    }
}
