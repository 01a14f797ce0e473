package com.example.obs.player.ui.fragment.main

import com.drake.net.request.BodyRequest

/**
 * Game list request.
 *
 * @property gameType The game category.
 * @property platformId The platform identifier.
 * @property regionAbbr The abbreviated region name.
 * @property modelId The model identifier, used together with the region to check for a cached result.
 */
internal class GameContentRequest(
    private val gameType: Int, private val platformId: Long,
    private val regionAbbr: String, private val modelId: Long
): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.run {
            param("gameType", gameType)
            param("platformId", platformId)
            // Stored as a request extra, not sent as a parameter, so the region travels with the
            // request for local handling.
            setExtra("regionAbbr", regionAbbr)
            // Evaluated when the request is built; true only if a cache already exists for this
            // region and model pair.
            setExtra("skipIfNotChanged", GameCacheHolder.GAME_CENTER.hasCache(regionAbbr, modelId))
        }
    }
}
