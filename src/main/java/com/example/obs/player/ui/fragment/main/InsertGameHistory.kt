/*
 * Saves one game history entity through the user database's DAO; the shown callers run it on the
 * IO dispatcher.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.userDatabase

internal fun insertGameHistory(entity: GameHistoryEntity) = userDatabase.gameHistoryDao().insert(entity)
