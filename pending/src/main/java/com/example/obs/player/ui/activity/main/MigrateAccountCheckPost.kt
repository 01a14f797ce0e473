/*
 * Posts to the given path and converts the reply into a list of MigratePlatform. The request is
 * set up in a fixed order: path, method, group, tag, caller block, then global interceptor. It is
 * then run synchronously and handed to the request's converter.
 */
package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.component.data.MigratePlatform

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okhttp3.Response

internal suspend fun CoroutineScope.migrateAccountCheckPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<MigratePlatform> {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees its settings and may override
    // them.
    NetConfig.requestInterceptor?.run { interceptor(request) }
    request.okHttpRequest.setKType(typeOf<List<MigratePlatform>>())
    // execute() blocks the current thread until the reply arrives.
    val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<List<MigratePlatform>>(typeTokenOf<List<MigratePlatform>>(), response) as List<MigratePlatform>
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, cause = t)
    }
}
