/*
 * Sends a blocking POST on the calling coroutine and converts the response to a String with the
 * request's own converter. The caller's setup block fills the request first, then the global
 * interceptor runs, then the call executes. A NetException passes through unchanged, and any other
 * conversion failure is wrapped in a ConvertException carrying the response.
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

internal suspend inline fun bindContactWayPost(
  url: String = "",
  tag: Any? = null,
  noinline setup: (BodyRequest.() -> Unit)? = null,
): String? {
  // Throws at once if the coroutine is already cancelled, so nothing is built or sent.
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(url)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  // Setup runs before the global interceptor, so the interceptor sees the path, tag and body it
  // set.
  setup?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val okRequest = request.buildRequest()
  // execute() blocks the current thread until the response arrives or the call fails.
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
