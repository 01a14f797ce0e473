/*
 * Error callback that forwards the scope, the held entry's game id and the throwable's message,
 * which may be null, to the fragment's onGameNotSupport.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import kotlinx.coroutines.CoroutineScope

internal class CheckLotteryErrorHandler(
    private val fragment: GameFragment,
    private val model: GameHistoryEntity
) : (CoroutineScope, Throwable) -> Unit {
    override fun invoke(scope: CoroutineScope, throwable: Throwable) {
        fragment.onGameNotSupport(scope, model.gameId, throwable.message)
    }
}
