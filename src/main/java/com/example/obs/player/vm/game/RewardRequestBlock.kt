/*
 * Adds anchorId and money as query parameters and sends "0" for either one when it is null; for
 * example, a null money with anchorId 42 gives anchorId=42 and money=0.
 */
package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest

internal class RewardRequestBlock(
    private val viewModel: PlayerViewModel,
    private val money: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        with(request) {
            setQuery("anchorId", viewModel.anchorId ?: "0")
            setQuery("money", money ?: "0")
        }
    }
}
