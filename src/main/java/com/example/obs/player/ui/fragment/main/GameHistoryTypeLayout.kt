/*
 * Chooses the row layout for a game history item from its area type.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.R
import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Type layout for game histories.
 */
internal object GameHistoryTypeLayout: ((GameHistoryEntity, Int) -> Int) {
    override fun invoke(item: GameHistoryEntity, position: Int): Int {
        // Only an exact "l" gets the _l layout; any other value falls to _m.
        return if (item.areaType == "l") R.layout.item_game_list_history_l else R.layout.item_game_list_history_m
    }
}
