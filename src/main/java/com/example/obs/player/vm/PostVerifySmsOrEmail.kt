/*
 * Sends a POST to the given path and suspends until the response, parsed as a string-keyed map,
 * arrives.
 */
package com.example.obs.player.vm

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.postVerifySmsOrEmail(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): Map<String, Any?> {
    return Post<Map<String, Any?>>(path, tag, block).await()
}
