package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.getUserDatabase

/**
 * Removes the stored history entry of the given game.
 */
suspend fun deleteGameHistory(gameId: String) {
    // Builds an entity from the id alone, so removal depends on the id identifying the row.
    getUserDatabase().gameHistoryDao().deleteHistoryEntity(GameHistoryEntity(gameId))
}
