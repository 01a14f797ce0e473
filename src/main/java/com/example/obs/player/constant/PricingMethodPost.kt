/*
 * Posts synchronously to a pricing-method endpoint and turns the response into PriceMethodData
 * using the request's converter. The blocking execute() call means callers must use a background
 * dispatcher, as pricingMethodCheck does.
 */
package com.example.obs.player.constant

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.PriceMethodData
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.postPricingMethod(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): PriceMethodData {
    // This throws CancellationException early if the caller was already cancelled, so no call is
    // made.
    coroutineContext.ensureActive()
    val req = BodyRequest()
    req.path = path
    req.method = Method.POST
    req.group = coroutineContext[Job.Key]

    req.tag(tag)
    // The caller's block runs before the global interceptor, which can still override it.
    block?.invoke(req)

    NetConfig.requestInterceptor?.interceptor(req)
    req.okHttpRequest.setKType(typeOf<PriceMethodData>())

    val request: Request = req.buildRequest()
    // Network errors thrown by execute() propagate as they are, without ConvertException wrapping.
    val response: Response = req.okHttpClient.newCall(request).execute()
    val converter: NetConverter = req.converter
    // 转换失败时统一包装为 ConvertException，NetException 原样抛出
    try {
        val type: Type = typeTokenOf<PriceMethodData>()
        // A response that converts to another type fails this cast and is wrapped below.
        return converter.onConvert<Any>(type, response) as PriceMethodData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
