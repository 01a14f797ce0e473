package com.example.obs.player.ui.fragment.main

import com.example.obs.player.model.GameListModel

/** Turns a category's games into the list a [GameCacheHolder] keeps. */
interface GameCacheProcessor {
    fun process(gameList: List<GameListModel>): List<GameListModel>
}
