package com.example.obs.player.ui.dialog.game

import com.example.obs.player.R
import com.example.obs.player.utils.languageString

/** Baccarat's drawn results: the banker's and the player's points ("banker,player"); the higher wins, equal ties. */
class BaccaratDialog : LotteryHisDialog(R.layout.dialog_baccarat, R.layout.item_baccarat_his) {
    override val gameId = "180204113800048"

    override fun result(openNumber: String): String {
        val (banker, player) = pair(openNumber)
        val winner = when {
            banker > player -> languageString("game.baccarat.banker")
            banker < player -> languageString("game.baccarat.player")
            else -> languageString("game.tie")
        }
        return "$banker : $player $winner"
    }
}
