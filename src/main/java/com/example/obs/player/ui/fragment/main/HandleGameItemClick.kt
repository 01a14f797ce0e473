/*
 * Routes a click on a game-list row to the matching way of opening the game. The clicked model, or
 * its second span, shows its child list when it has children. Otherwise platform id 0 goes through
 * the lottery check to the internal game screen, and any other id opens an H5 game. For a
 * logged-in user, both routes record the game in the history table off the main thread.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.getUserDatabase
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.jumpInternalGame

import kotlin.concurrent.thread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the clicked game: its child list, a lottery game or a platform game.
 */
suspend fun GameFragment.handleGameItemClick(
    scope: CoroutineScope,
    modelClicked: GameListModel,
    clickId: Int,
) {
    val t = modelClicked
    // A click on the second item of the row opens its second span, when there is one
    val item = if (R.id.item2 == clickId && t.secondSpan != null) {
        t.secondSpan!!
    } else t
    if (item.isExistChild) {
        enterToChildGame(item)
    } else {
        if (item.platformId == 0L) {
            checkLottery(item.gameId, {
                if (UserConfig.isLogin()) thread {
                    getUserDatabase().gameHistoryDao().insert(item, categoryId)
                }

                activity?.let {
                    it.jumpInternalGame(
                        item.gameId,
                        item.platformShowType,
                        item.isH5,
                        item.gameUrl,
                        item.languageName,
                    )
                }
            }, {
                onGameNotSupport(this, item.gameId, it.message)
            })
        } else {
            // The name passed on is the nameJson entry for the current language code, or an empty
            // string when there is none.
            openH5Game(
                item.gameId,
                item.platformId,
                item.nameJson[AppConfig.currentLanguage.code] ?: "",
                {
                    if (UserConfig.isLogin()) scope.launch(Dispatchers.IO) {
                        getUserDatabase().gameHistoryDao().insert(item, categoryId)
                    }
                })
        }
        // Runs once the open call returns and does not wait for the history write started above.
        refreshGameHistory()
    }
}
