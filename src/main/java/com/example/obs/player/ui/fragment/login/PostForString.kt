package com.example.obs.player.ui.fragment.login

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Sends a POST request to [path] and converts the response into a string.
fun CoroutineScope.postString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<String> = Post(path, tag, block)
