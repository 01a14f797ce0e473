package com.example.obs.player.ui.dialog.game

import com.example.obs.player.R
import com.example.obs.player.utils.languageString

/**
 * Blackjack's drawn results: the dealer's and the player's totals ("dealer,player"). Over 21 busts: a busted
 * player loses, a busted dealer loses to the player; else the higher total wins and equal totals push.
 */
class BlackJackDialog : LotteryHisDialog(R.layout.dialog_black_jack, R.layout.item_black_jack_his) {
    override val gameId = "180204113800047"

    override fun result(openNumber: String): String {
        val (dealer, player) = pair(openNumber)
        val winner = when {
            player > 21 -> languageString("game.black.jack.dealer")
            dealer > 21 || player > dealer -> languageString("game.baccarat.player")
            dealer > player -> languageString("game.black.jack.dealer")
            else -> languageString("game.black.jack.push")
        }
        return "$dealer : $player $winner"
    }
}
