// Stand-in for drake Net's com.drake.net.NetCoroutine: Get/Post/Put/Delete as deferred results of a coroutine scope.
package com.drake.net

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null) =
    request<M, UrlRequest>(UrlRequest(), Method.GET, path, tag, block)

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) =
    request<M, BodyRequest>(BodyRequest(), Method.POST, path, tag, block)

inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) =
    request<M, BodyRequest>(BodyRequest(), Method.PUT, path, tag, block)

inline fun <reified M> CoroutineScope.Delete(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) =
    request<M, BodyRequest>(BodyRequest(), Method.DELETE, path, tag, block)

/**
 * Runs on IO; a failure is thrown by await() and does not cancel the calling scope, whose cancel cancels it. The
 * supervisor between them completes with the request, so a coroutineScope { } around it can finish.
 */
@PublishedApi
internal inline fun <reified M, R : BaseRequest> CoroutineScope.request(
    request: R, method: Method, path: String, tag: Any?, noinline block: (R.() -> Unit)?
) = SupervisorJob(coroutineContext[Job]).let { supervisor ->
    NetDeferred(async(Dispatchers.IO + supervisor) {
        coroutineContext.ensureActive()
        request.setup(path, method, tag)
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        block?.invoke(request)
        request.execute<M>()
    }.apply { invokeOnCompletion { supervisor.complete() } })
}
