/*
 * Request body builder that sends the platform id and the game id, under the key kindId, as JSON
 * fields.
 */
package com.example.obs.player.ui.activity.live

import com.drake.net.request.BodyRequest

private class OpenH5GameRequestBlock(
    private val platformId: Long,
    private val gameId: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.json(
            "platformId" to platformId,
            "kindId" to gameId
        )
    }

}
