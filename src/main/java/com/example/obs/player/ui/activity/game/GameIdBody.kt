/*
 * Wraps a game id into a request-body builder that sends it as JSON.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.request.BodyRequest

internal class GameIdBody(private val gameId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("gameId" to gameId)
    }

}
