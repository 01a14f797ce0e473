/*
 * Sends a blocking POST to the given path from inside a coroutine and converts the response to a
 * non-null InviteRebateConfig. The request joins the caller's Job group. The caller's block
 * configures it first, then the global interceptor.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.InviteRebateConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun inviteRebateConfigPost(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): InviteRebateConfig {
    // Throws if the coroutine is already cancelled, before any request work starts.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.setGroup(currentCoroutineContext()[Job])
        it.tag(tag)
        block?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
    }
    request.okHttpRequest.setKType(typeOf<InviteRebateConfig>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // NetException passes through unchanged; any other conversion failure becomes a
    // ConvertException that holds the response.
    return try {
        request.converter.onConvert<InviteRebateConfig>(typeTokenOf<InviteRebateConfig>(), response) as InviteRebateConfig
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
