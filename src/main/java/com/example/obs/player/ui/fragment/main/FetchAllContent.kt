/*
 * Clears the region's game-center cache, then loads game content for every menu concurrently,
 * returning one list per menu.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.GameMenuModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.fetchAllContent(
    regionAbbr: String,
    menus: List<GameMenuModel>,
    fragment: GameFragment
): List<List<GameListModel>> {
    GameCacheHolder.GAME_CENTER.clearCache(regionAbbr)
    return menus.map {
        // awaitAll keeps menu order; the first failing load makes the whole call throw.
        async {
            fragment.loadGameContent(regionAbbr, it.id)
        }
    }.awaitAll()
}
