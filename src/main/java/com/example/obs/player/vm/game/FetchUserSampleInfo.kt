package com.example.obs.player.vm.game

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.dto.MemberWalletsDto
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户基础信息，包含余额
 */
suspend fun CoroutineScope.fetchUserSampleInfo(
    path: String,
    tag: Any? = null,
    block: BodyRequest.() -> Unit
) = Post<MemberWalletsDto>(path, tag = tag, block = block)
