/*
 * Builds a POST request, runs it as a blocking call on the caller's thread and converts the body
 * into a list of stream rate models. The optional block sets up the request first, then the global
 * interceptor runs, then the call executes.
 */
package com.example.obs.player.vm.game

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LiveStreamRateModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 获取视频质量信息
 */
class LiveStreamRateRequest(
    private val path: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)? = null
): suspend (CoroutineScope) -> List<LiveStreamRateModel> {
    override suspend fun invoke(scope: CoroutineScope): List<LiveStreamRateModel> {
        // Stops before any network work if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // The caller's block runs before the global interceptor, so the interceptor sees its
        // parameters.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the target list type on the request for the converter to use.
        request.okHttpRequest.setKType(typeOf<List<LiveStreamRateModel>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            request.converter.onConvert<Any>(
                typeTokenOf<List<LiveStreamRateModel>>(),
                response
            ) as List<LiveStreamRateModel>
        } catch (e: NetException) {
            // Network exceptions from the converter are rethrown unchanged.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a parse or cast error, is wrapped together with the
            // response.
            throw ConvertException(response, cause = e)
        }
    }
}
