/*
 * Request block that writes platformId, and gameId under the key kindId, as the JSON body.
 */
package com.example.obs.player.ui.activity.game

import com.drake.net.request.BodyRequest

internal class PlatformBodyRequest(
    private val platformId: Long,
    private val gameId: String
): (BodyRequest) -> Unit {
    override fun invoke(onBodyRequest: BodyRequest) {
        onBodyRequest.json("platformId" to platformId, "kindId" to gameId)
    }

}
