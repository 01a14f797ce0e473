/*
 * Posts to the given path and returns a non-null LoginData, following the same build order as the
 * registration posts: cancellation check, path, POST, group and tag, caller block, then the global
 * interceptor. The OkHttp call runs synchronously. Any converter failure other than a NetException
 * surfaces as a ConvertException carrying the response.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.obs.player.model.LoginData
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.SetPasswordActivitySkipResetPasswordPost(
  path: String,
  tag: Any?,
  block: (BodyRequest.() -> Unit)?,
): LoginData {
  coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  // Records LoginData as the expected type on the OkHttp request before it is built and sent.
  request.okHttpRequest.setKType(typeOf<LoginData>())
  val okResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
  // Converter failures other than NetException (including a null result) are wrapped together with the response
  val netResponse = try {
    request.converter.onConvert<LoginData>(typeTokenOf<LoginData>(), okResponse) as LoginData
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(okResponse, cause = e)
  }
  return netResponse
}
