/*
 * Fills a BodyRequest through safeJson with the view model's anchorId, read at call time, and a
 * fixed spH5 of 1.
 */
package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.safeJson

internal class IntoRoomRefactorBlock(private val viewModel: PlayerViewModel) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        with(request) {
            safeJson("anchorId" to viewModel.anchorId, "spH5" to 1)
        }
    }
}
