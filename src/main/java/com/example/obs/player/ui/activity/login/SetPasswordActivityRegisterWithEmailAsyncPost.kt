/*
 * Sends a POST request and converts the response to a nullable String. It runs on the calling
 * thread, because the OkHttp call is executed synchronously. The request is built in a fixed
 * order: path, method, group and tag, then the caller's block, then the global interceptor, so the
 * interceptor sees the caller's settings.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.SetPasswordActivityRegisterWithEmailAsyncPost(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?,
): String? {
  // Throws at once if the coroutine is already cancelled, before any request is built.
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String?>())
  val okResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
  // Converter failures other than NetException are wrapped together with the response
  val netResponse = try {
    request.converter.onConvert<String?>(typeTokenOf<String?>(), okResponse)
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(okResponse, cause = e)
  }
  return netResponse
}
