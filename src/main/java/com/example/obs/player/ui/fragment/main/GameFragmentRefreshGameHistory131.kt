/*
 * When invoked, assigns a list of any model type to the game RecyclerView.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.utils.models

internal class GameFragmentRefreshGameHistory131(
    private val fragment: GameFragment, private val list: List<Any>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.rvGame.models = list
    }
}
