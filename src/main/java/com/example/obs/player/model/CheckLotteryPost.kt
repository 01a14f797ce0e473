/*
 * Configures a request body as JSON with one gameId field set to the stored id.
 */
package com.example.obs.player.model

import com.drake.net.request.BodyRequest

internal class CheckLotteryPost(private val gameId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("gameId" to gameId)
    }
}
