package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Matches game history entries that belong to the given game id.
 */
class GameHistoryIdFilter(
    private val gameId: String,
) : (GameHistoryEntity) -> Boolean {
    /**
     * Exact string match; a history entry with a different id, even by case, is not matched.
     */
    override fun invoke(it: GameHistoryEntity): Boolean {
        return it.gameId == gameId
    }
}
