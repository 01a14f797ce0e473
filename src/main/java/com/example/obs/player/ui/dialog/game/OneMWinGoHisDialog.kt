/*
 * Gives LotteryHisDialog what is specific to Win Go: the game and room ids from the arguments, the
 * ball adapter, and the text for each drawn number. The base class does the paging, requests and
 * row binding.
 */
package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.player.IngNumberAdapter
import com.example.obs.player.utils.languageString

/** 1-minute Win Go's drawn results: the number and its colours (0 red and violet, 5 green and violet, else even red, odd green). */
class OneMWinGoHisDialog : LotteryHisDialog(R.layout.dialog_one_m_wingo, R.layout.item_game_one_m_wingo_live) {
    /**
     * Both ids are read from the arguments on every access, and each is empty when its argument is
     * absent.
     */
    override val gameId get() = requireArguments().getString(GAME_ID).orEmpty()
    override val liveId get() = requireArguments().getString(LIVE_ID).orEmpty()

    override val numbers by lazy { IngNumberAdapter() }

    /**
     * The drawn number must be a plain integer. For example, 8 is even and gets the red text only,
     * 5 is odd and gets green plus violet, and 0 is even and gets red plus violet.
     */
    override fun result(openNumber: String): String {
        val n = openNumber.toInt()
        val colour = languageString(if (n % 2 == 0) "game.wingo.red" else "game.wingo.green")
        return if (n == 0 || n == 5) "$n $colour ${languageString("game.wingo.violet")}" else "$n $colour"
    }

    companion object {
        private const val GAME_ID = "gameId"
        private const val LIVE_ID = "liveId"

        fun getInstance(gameId: String, liveId: String) = OneMWinGoHisDialog().apply {
            arguments = Bundle().apply { putString(GAME_ID, gameId); putString(LIVE_ID, liveId) }
        }
    }
}
