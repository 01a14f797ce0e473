package com.example.obs.player.ui.fragment.main

import com.drake.brv.f_2
import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Callback for clicking a game history item, the alternate class.
 *
 * @param fragment The parent fragment.
 */
internal class HistoryItemClickAlt(
    private val fragment: GameFragment
) : f_2.a_2.(Int) -> Unit {
    /**
     * Same behaviour as HistoryItemClick: the click id is dropped and only the entity is
     * forwarded.
     */
    override fun invoke(holder: f_2.a_2, clickId: Int) {
        fragment.onHistoryItemClicked(holder.s<GameHistoryEntity>())
    }
}
