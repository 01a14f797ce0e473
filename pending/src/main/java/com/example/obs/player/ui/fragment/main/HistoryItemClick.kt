package com.example.obs.player.ui.fragment.main

import com.drake.brv.f_2
import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Callback for clicking a game history item.
 *
 * @param fragment The parent [GameFragment].
 */
internal class HistoryItemClick(
    private val fragment: GameFragment
): (f_2.a_2.(Int) -> Unit) {
    /**
     * Ignores the click id and forwards only the bound history entity; the cast fails if the row
     * holds another model type.
     */
    override fun invoke(holder: f_2.a_2, clickId: Int) {
        fragment.onHistoryItemClicked(holder.s<GameHistoryEntity>())
    }
}
