/*
 * Sends a blocking POST on the calling coroutine and converts the response to a String with the
 * request's converter. The setup block fills the request, the global interceptor then sees it, and
 * only then does the call execute. A NetException is rethrown as is, while any other conversion
 * failure becomes a ConvertException that keeps the response.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

internal suspend inline fun sendEmailPost(
  url: String = "",
  tag: Any? = null,
  noinline setup: (BodyRequest.() -> Unit)? = null,
): String? {
  // Throws straight away if the coroutine was cancelled, before any request is built.
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(url)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  // Setup runs ahead of the global interceptor, so the interceptor works on the finished body.
  setup?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val okRequest = request.buildRequest()
  // execute() blocks this thread until the server responds or the call fails.
  val response = request.okHttpClient.newCall(okRequest).execute()
  val converter: NetConverter = request.converter
  try {
    return converter.onConvert<String>(typeTokenOf<String>(), response)
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
