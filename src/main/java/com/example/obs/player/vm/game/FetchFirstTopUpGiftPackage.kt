package com.example.obs.player.vm.game

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.example.obs.player.model.live.GiftPackageModel
import kotlinx.coroutines.CoroutineScope

/**
 * 首冲礼包状态
 */
suspend fun CoroutineScope.fetchFirstTopUpGiftPackage(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit
) = Post<GiftPackageModel?>(path, tag = tag, block = block)
