/*
 * Writes the stored game ID into the lottery-check request body as a single JSON field named
 * gameId.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.request.BodyRequest

/**
 * 将游戏 ID 写入请求体。
 */
internal class CheckLotteryBodyBlock(private val gameId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("gameId" to gameId)
    }
}
