/*
 * Fills a request's JSON body with the other anchor's id and the view model's anchor id.
 */
package com.example.obs.player.component.player.live

import com.drake.net.request.BodyRequest
import com.example.obs.player.databinding.LayoutLiveRoomBinding

class PkResultBodyInit(
    private val liveManager: LiveManager,
    private val binding: LayoutLiveRoomBinding
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Throws if the view model or its anchorId is null.
        request.json("oppoAnchorId" to liveManager.otherAnchorId, "anchorId" to binding.viewModel!!.anchorId!!)
    }
}
