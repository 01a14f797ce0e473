package com.example.obs.player.ui.fragment.main

import com.example.obs.player.R
import com.example.obs.player.model.GameListModel

/**
 * Type layout for the GameFragment: picks the item layout of a [GameListModel] by its area type.
 */
internal object GameListTypeLayout: ((GameListModel, Int) -> Int) {
    override fun invoke(item: GameListModel, position: Int): Int {
        // Exact, case-sensitive match: only "m" and "l" get special layouts; null or any other
        // value falls back to the default list item.
        return when(item.areaType) {
            "m" -> R.layout.item_game_list_medium
            "l" -> R.layout.item_game_list_big
            else -> R.layout.item_game_list
        }
    }
}
