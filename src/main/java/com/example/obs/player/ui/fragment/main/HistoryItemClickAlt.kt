package com.example.obs.player.ui.fragment.main

import com.drake.brv.BindingAdapter
import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Callback for clicking a game history item, the alternate class.
 *
 * @param fragment The parent fragment.
 */
internal class HistoryItemClickAlt(
    private val fragment: GameFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Same behaviour as HistoryItemClick: the click id is dropped and only the entity is
     * forwarded.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickId: Int) {
        fragment.onHistoryItemClicked(holder.getModel<GameHistoryEntity>())
    }
}
