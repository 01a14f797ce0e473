package com.example.obs.player.ui.activity.main

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.VisitorModel

import kotlin.reflect.typeOf

import kotlinx.coroutines.p0_2
import kotlinx.coroutines.r2_2
import kotlinx.coroutines.u0_2

import okhttp3.Response

/**
 * Sends a POST to path and converts the response body into a VisitorModel with the request's
 * converter.
 */
internal suspend fun u0_2.visitorPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): VisitorModel {
    r2_2.z(this.coroutineContext)
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[p0_2.l0])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.run { interceptor(request) }
    // The target type is attached before buildRequest, so the built request carries it.
    request.okHttpRequest.setKType(typeOf<VisitorModel>())
    // execute() blocks the calling thread until the server replies.
    val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<VisitorModel>(typeTokenOf<VisitorModel>(), response) as VisitorModel
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, cause = t)
    }
}
