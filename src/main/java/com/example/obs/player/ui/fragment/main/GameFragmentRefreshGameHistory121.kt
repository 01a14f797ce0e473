/*
 * When invoked, replaces the game RecyclerView's models with the stored list of game history
 * entities.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.utils.models
import com.example.obs.player.component.database.entity.GameHistoryEntity

internal class GameFragmentRefreshGameHistory121(
    private val fragment: GameFragment,
    private val list: List<GameHistoryEntity>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.rvGame.models = list
    }
}
