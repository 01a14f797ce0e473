/*
 * Forwards a click on a game list row to the owning GameFragment, passing the row's model and the
 * click id.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.GameListModel

/**
 * Item click implementation for the game list item.
 */
internal class GameListItemClick(
    private val fragment: GameFragment
) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, clickId: Int) {
        // The holder's bound model is read as a GameListModel before it is handed on.
        fragment.onGameItemClicked(holder.getModel<GameListModel>(), clickId)
    }
}
