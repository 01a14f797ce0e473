package com.example.obs.player.ui.fragment.main

import com.drake.brv.BindingAdapter
import com.example.obs.player.component.database.entity.GameHistoryEntity

/**
 * Callback for clicking a game history item.
 *
 * @param fragment The parent [GameFragment].
 */
internal class HistoryItemClick(
    private val fragment: GameFragment
): ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    /**
     * Ignores the click id and forwards only the bound history entity; the cast fails if the row
     * holds another model type.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickId: Int) {
        fragment.onHistoryItemClicked(holder.getModel<GameHistoryEntity>())
    }
}
