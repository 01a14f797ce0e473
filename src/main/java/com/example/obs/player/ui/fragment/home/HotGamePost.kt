/*
 * Posts to the given path, optionally configuring the body, and suspends until the response
 * arrives, which it returns untyped as Any.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

/**
 * json请求
 * @param url 请求路径
 * @param json 请求体配置
 */
internal suspend fun postHotGame(url:String, json: ((BodyRequest).() -> Unit)?= null):Any = coroutineScope {
    val result = Post<Any>(url, block = json).await()
    result
}
