/*
 * Builds a POST, runs it through the global request interceptor and executes it blocking on the
 * calling thread, then converts the response to T with the request's converter.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.kType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job

/*
    登出第三方遊戲時發送的POST請求，並將回應轉換為T
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <reified T> postRequest(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): T {
    // Stops before building anything if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = (Method.POST)
        // Uses the caller's Job as the request group.
        group = coroutineContext[Job]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records T's full type, generics included, for the converter.
    request.okHttpRequest.kType = typeOf<T>()
    val response =
        request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert(typeTokenOf<T>(), response)
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    } as T
}
