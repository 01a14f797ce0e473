/*
 * Posts to the given path and returns the converter's String? result, blocking the current thread
 * while the OkHttp call runs. The caller's block runs before NetConfig's request interceptor. The
 * expected type is set on the OkHttp request before the call, so the converter knows to produce a
 * String?.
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

internal suspend fun CoroutineScope.SetPasswordActivityRegisterWithPhoneAsyncPost(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?,
): String? {
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  block?.invoke(request)
  // Skipped when no global interceptor is configured.
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String?>())
  // Network failures thrown by execute() propagate without wrapping.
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
