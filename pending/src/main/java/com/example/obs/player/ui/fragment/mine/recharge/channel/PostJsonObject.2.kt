package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

@Suppress("SpellCheckingInspection")
private suspend inline fun CoroutineScope.postJsonObject(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)? = null,
): JsonObject {
    // Stops at once if the scope is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The request group is set to the scope's exception handler, which may be null.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        init?.invoke(this)
    }
    // The global interceptor runs after init, so it sees and can change the caller's body and
    // headers.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<JsonObject>())
    // execute() blocks the calling thread until the response comes back.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<Any>(typeTokenOf<JsonObject>(), response) as JsonObject
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
