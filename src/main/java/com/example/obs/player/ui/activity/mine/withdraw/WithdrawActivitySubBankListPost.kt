/*
 * Runs a blocking POST to the given path from a coroutine scope and converts the response into a
 * list of BankCardModel. The request is grouped under the scope's exception handler, tagged,
 * adjusted by the optional block and only then passed to the global interceptor, so the
 * interceptor sees the caller's settings. Conversion errors other than NetException are wrapped in
 * a ConvertException that carries the response.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.typeTokenOf
import com.example.obs.player.model.BankCardModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.WithdrawActivitySubBankListPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<BankCardModel> {
    val scope = this@WithdrawActivitySubBankListPost
    // Throws at once if the scope is already cancelled, so no request is sent.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<BankCardModel>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<List<BankCardModel>>(typeTokenOf<List<BankCardModel>>(), response) as List<BankCardModel>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
