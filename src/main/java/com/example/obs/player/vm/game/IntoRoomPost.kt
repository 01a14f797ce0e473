/*
 * Performs one blocking POST to the given path and turns the response into an IntoRoomRefactor.
 * The request is set up in a fixed order: path, method, group, tag, then the caller's block, then
 * the global request interceptor. Because the interceptor runs last, it sees and can change
 * anything the block set. OkHttp's execute blocks the calling thread, so callers must run this on
 * a background dispatcher.
 */
package com.example.obs.player.vm.game

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.IntoRoomRefactor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

class IntoRoomPost(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {

    suspend operator fun CoroutineScope.invoke(): IntoRoomRefactor {
        // Throws if the calling coroutine is already cancelled, before any request is built.
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@IntoRoomPost.path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(this@IntoRoomPost.tag)
            block?.invoke(this)
            //拦截请求
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<IntoRoomRefactor>())
        }
        val okRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okRequest).execute()
        val converter = request.converter
        //拦截转换
        try {
            return converter.onConvert<IntoRoomRefactor>(typeTokenOf<IntoRoomRefactor>(), response) as IntoRoomRefactor
        } catch (e: NetException) {
            // A NetException passes through unchanged; any other failure is wrapped so the
            // response stays attached.
            throw e
        } catch (throwable: Throwable) {
            throw ConvertException(response, cause = throwable)
        }
    }
}
