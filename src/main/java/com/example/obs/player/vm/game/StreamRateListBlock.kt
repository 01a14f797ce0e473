package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest

private class StreamRateListBlock(
    private val liveId: String
) : (BodyRequest) -> Unit {
    /**
     * Adds the live id as the only request parameter.
     */
    override fun invoke(p1: BodyRequest) {
        p1.apply {
            param("liveId" , liveId)
        }
    }
}

/** The request block of the room-cr call: the room's live id. */
internal fun streamRateList(liveId: String): BodyRequest.() -> Unit = StreamRateListBlock(liveId)
