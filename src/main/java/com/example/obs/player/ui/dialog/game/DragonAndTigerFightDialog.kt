package com.example.obs.player.ui.dialog.game

import com.example.obs.player.R
import com.example.obs.player.utils.languageString

/** Dragon tiger's drawn results: the dragon's and the tiger's cards, 1 to 13 ("dragon,tiger"); the higher wins, equal ties. */
class DragonAndTigerFightDialog : LotteryHisDialog(R.layout.dialog_dragon_tiger_fight, R.layout.item_dtfight_his) {
    override val gameId = "180204113800049"

    override fun result(openNumber: String): String {
        val (dragon, tiger) = pair(openNumber)
        val winner = when {
            dragon > tiger -> languageString("game.dragon")
            dragon < tiger -> languageString("game.tiger")
            else -> languageString("game.tie")
        }
        return "$dragon : $tiger $winner"
    }
}
