/*
 * Handles a tap on a game-history entry by first working out the entry's category, then opening
 * the game, then refreshing the history list. The category comes from the entry itself, then from
 * the GAME_CENTER cache, and then from the cache again after refetching all content. When the
 * category exists in menuList, that content is shown.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun GameFragment.onHistoryClick(scope: CoroutineScope, model: GameHistoryEntity) {
    var categoryId = model.categoryId
    if (categoryId <= 0) {
        categoryId = GameCacheHolder.GAME_CENTER.getGameCategoryId(
            model.platformId,
            model.gameId
        )
    }
    // If the cache still has no category after the first lookup, content for the current region is
    // fetched and the lookup is tried again. A value of 0 or less means the category is still
    // unresolved.
    if (categoryId <= 0) {
        fetchAllContentAsync(this.regionAbbr, this.menuList)
        categoryId = GameCacheHolder.GAME_CENTER.getGameCategoryId(
            model.platformId,
            model.gameId
        )
    }
    // Content is switched only when the category appears in menuList. Otherwise the game still
    // opens, but the content stays as it is.
    if (categoryId > 0 && this.menuList.any { it.id == categoryId }) {
        if (model.categoryId <= 0) {
            model.categoryId = categoryId
            val updateTask = scope.async(Dispatchers.IO)
            {
                updateHistoryCategory(model)
            }
            // Awaiting here makes sure the category is stored before the content loads.
            updateTask.await()
        }
        this@onHistoryClick.loadGameContent(this@onHistoryClick.regionAbbr, categoryId)
    }

    // A platformId of 0 marks a lottery game, which is checked before it opens. Any other value
    // takes the H5 path.
    if (model.platformId == 0L) {
        checkLottery(
            model.gameId,
            {
                openLotteryGame(model.gameId)
            },
            {
                showLotteryClosedTip(model.gameId)
            }
        )
    } else {
        val language = AppConfig.getCurrentLanguage().code
        val gameName = model.names[language] ?: ""

        openH5Game(model.gameId, model.platformId, gameName) {
            // This runs after the H5 game opens. It saves the category in the background, without
            // waiting, but only when the branch above has not already stored it.
            if (model.categoryId <= 0) {
                model.categoryId = categoryId
                scope.launch(Dispatchers.IO) {
                    updateHistoryCategory(model)
                }
            }
        }
    }

    refreshGameHistory()
}
