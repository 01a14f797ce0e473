/*
 * Sends a POST request and turns the response into a list of server areas, blocking the calling
 * thread during the HTTP call. The caller's block configures the request first, then the global
 * interceptor sees that result. The Kotlin type set on the request lets the converter build the
 * list.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.NetConfig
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
import kotlin.reflect.typeOf

private suspend fun CoroutineScope.postServerAreas(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): List<Region.Companion.ServerArea> {
    // Throws cancellation here if the scope is already inactive, so no request is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {

        setPath(path)

        this.method = Method.POST
        /**
         * 快捷添加请求组
         */
        setGroup(coroutineContext[CoroutineExceptionHandler])
        /**
         * 快捷设置请求标签
         */
        tag(tag)

        block?.invoke(this)
    }

    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<Region.Companion.ServerArea>>())

    // OkHttp's execute blocks until the response arrives and throws IOException on network
    // failure.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<List<Region.Companion.ServerArea>>(
            typeTokenOf<List<Region.Companion.ServerArea>>(),
            response
        ) as List<Region.Companion.ServerArea>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure is wrapped with the response attached.
        throw ConvertException(response, cause = e)
    }
}
