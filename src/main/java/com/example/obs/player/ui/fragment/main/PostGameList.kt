/*
 * Builds a POST request, runs it on the calling thread and converts the response into a mutable
 * list of GameListModel. The caller's block runs after the base setup, and the global interceptor
 * runs after that, so it sees the block's changes. Conversion errors become ConvertException,
 * while a NetException is rethrown unchanged.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.GameListModel

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Posts to [path] and converts the response into the game list.
 */
fun CoroutineScope.PostGameList(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): MutableList<GameListModel> {
    // Stops here if the calling job was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request by the scope's exception handler, which is null when the context has
    // none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(
        typeOf<MutableList<GameListModel>>()
    )
    // execute() blocks until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = typeTokenOf<MutableList<GameListModel>>()
        return converter.onConvert<MutableList<GameListModel>>(type, response) as MutableList<GameListModel>
    } catch (e: NetException) {
        // Rethrown as is, so it is not wrapped again below.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
