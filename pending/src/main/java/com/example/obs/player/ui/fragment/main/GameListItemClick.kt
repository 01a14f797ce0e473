package com.example.obs.player.ui.fragment.main

import com.drake.brv.f_2
import com.example.obs.player.model.GameListModel

/**
 * Item click implementation for the game list item.
 */
internal class GameListItemClick(
    private val fragment: GameFragment
) : (f_2.a_2.(Int) -> Unit) {
    /**
     * Unlike history clicks, the click id is passed on so the fragment can tell which view was
     * tapped.
     */
    override fun invoke(holder: f_2.a_2, clickId: Int) {
        fragment.onGameItemClicked(holder.s<GameListModel>(), clickId)
    }
}
