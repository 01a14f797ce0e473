/*
 * Scope callback that, for a logged-in user, saves the entry returned by model.updateTime() on the
 * IO dispatcher and then opens the game described by the entry's fields.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.jumpInternalGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CheckLotteryBlock(private val fragment: GameFragment, private val model: GameHistoryEntity) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        if (UserConfig.isLogin()) {
            // The save is started without awaiting it, so the jump below does not wait for it.
            scope.async(Dispatchers.IO) {
                insertGameHistory(model.updateTime())
            }
        }
        // With no attached activity nothing opens, though the save may still run.
        fragment.activity?.let { activity ->
            model.apply {
                activity.jumpInternalGame(
                    gameId,
                    showType,
                    isH5,
                    gameUrl,
                    languageName
                )
            }
        }
    }
}
