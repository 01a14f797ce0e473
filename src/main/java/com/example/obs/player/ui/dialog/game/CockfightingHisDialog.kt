/*
 * Maps a cockfighting draw's open number to localized winner text for the history dialog, keyed to
 * the first COCK_FIGHTING game id.
 */
package com.example.obs.player.ui.dialog.game

import com.example.obs.player.R
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.utils.languageString

/** Cockfighting's drawn results: 1 the red cock won, 2 the blue one, 3 a draw. */
class CockfightingHisDialog : LotteryHisDialog(R.layout.dialog_his_cockfighting, R.layout.item_cockfighting_his) {
    override val gameId = GameConstant.COCK_FIGHTING.first()

    /**
     * Any value other than "1" or "2", the empty string included, reads as a draw.
     */
    override fun result(openNumber: String) = when (openNumber) {
        "1" -> languageString("game.cockfighting.red")
        "2" -> languageString("game.cockfighting.blue")
        else -> languageString("game.cockfighting.draw")
    }
}
