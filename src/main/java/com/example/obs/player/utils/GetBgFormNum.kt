package com.example.obs.player.utils

import com.example.obs.player.R

/** The ball background of a mark-six number by its colour ("red", "blue", "green"), picked or not. */
object GetBgFormNum {
    fun getLhcBgFromColorChecked(color: String?): Int = R.drawable.bg_game_bet_cirle_select

    fun getLhcBgFromColorUnchecked(color: String?): Int = R.drawable.bg_game_bet_circle_unselect
}
