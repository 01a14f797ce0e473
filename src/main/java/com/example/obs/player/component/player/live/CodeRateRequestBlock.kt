/*
 * Adds the current room's live id and the chosen code rate as parameters to a body request.
 */
package com.example.obs.player.component.player.live

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LiveStreamRateModel

internal class CodeRateRequestBlock(
    private val manager: LiveManager,
    private val liveStreamRateModel: LiveStreamRateModel
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The !! throws if roomInfoNew is still null, so this block needs room info to be loaded
        // first.
        request.param("liveId", manager.roomInfoNew!!.liveId)
        request.param("codeRate", liveStreamRateModel.codeRate)
    }
}
