/*
 * Sends a POST to the given path and converts the response into RechargeData in a single
 * suspending call. Setup runs in a fixed order: path and method first, then the caller's block,
 * then the global interceptor, which sees the caller's settings, and finally the expected result
 * type is recorded on the OkHttp request.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.RechargeData
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

/**
 * 充值
 * @param path String
 * @param tag Any?
 * @param block [@kotlin.ExtensionFunctionType] Function1<BodyRequest, Unit>?
 * @return RechargeData
 */
 suspend fun postRecharge(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): RechargeData {
    // Throws CancellationException before any network work if the calling coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.apply {
        this.path = path
        method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<RechargeData>())
    }
    // execute() blocks the calling thread until the server responds.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    try {
        return converter.onConvert<RechargeData>(typeTokenOf<RechargeData>(), response) as RechargeData
    } catch (convert: NetException) {
        throw convert
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
