package com.example.obs.player.ui.fragment.login

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Sends a POST request to [path] and converts the response into a list of server areas.
fun CoroutineScope.postServerAreas(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<List<Region.Companion.ServerArea>> = Post(path, tag, block)
