/*
 * Sets a JSON request body holding platformId and the game id under the key kindId.
 */
package com.example.obs.player.model

import com.drake.net.request.BodyRequest

internal class LoginGameRequestBlock(
    private val platformId: Long,
    private val gameId: String
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        body.json("platformId" to platformId, "kindId" to gameId)
    }
}
