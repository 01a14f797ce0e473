/*
 * Fetches the child game list for a game type, region and model, and stores a non-null response in
 * the shared game-center cache. It then returns whatever that cache holds for the region and
 * model, or an empty list.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.model.GameListModel

import kotlinx.coroutines.coroutineScope

suspend fun loadGameContent(
    gameType: Int,
    regionAbbr: String,
    modelId: Long,
    platformId: Long
): List<GameListModel> = coroutineScope {
    // A negative game type skips the request and serves only what is cached
    if (gameType >= 0) {
        val result = Post<List<GameListModel>?>(
            "/game-service/game/game-child-center/get",
            HttpFlags.VERSION_CACHE
        ) {
            json(
                "gameType" to gameType,
                "platformId" to platformId,
                "regionAbbr" to regionAbbr,
                "modelId" to modelId
            )
        }.await()
        // A null response leaves the earlier cache entry in place, so the last cached list is
        // still returned.
        if (result != null) {
            with(GameCacheHolder) {
                GAME_CENTER.putShareCache(HOME, regionAbbr, modelId, result)
            }
        }
    }
    GameCacheHolder.GAME_CENTER.getGameCache(regionAbbr, modelId) ?: ArrayList()
}
