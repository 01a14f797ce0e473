package com.example.obs.player.vm

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// POST on the IO dispatcher; the response body is converted to a nullable map
fun CoroutineScope.postSmsOrEmailRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<Map<String, Any>?> = Post<Map<String, Any>?>(path, tag, block)
