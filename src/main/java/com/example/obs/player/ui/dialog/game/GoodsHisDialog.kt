package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.player.EuropeRouletteNumberAdapter
import com.example.obs.player.adapter.player.XocDiaNumberAdapter
import com.example.obs.player.adapter.player.YnyfcNumberAdapter

/** A lottery's drawn results, the numbers as drawn; an interactive game's (a [liveId] given) those of its room. */
class GoodsHisDialog : LotteryHisDialog(R.layout.dialog_goods_his, R.layout.lottery_his_ssc_item) {
    override val gameId get() = requireArguments().getString(GAME_ID).orEmpty()
    override val liveId get() = requireArguments().getString(LIVE_ID).orEmpty()

    /** Roulette, xoc dia and the Vietnamese one-minute lottery show their balls. */
    override val numbers by lazy {
        when (gameId) {
            "180204113800042" -> EuropeRouletteNumberAdapter()
            "180204113800045" -> XocDiaNumberAdapter()
            "180204113800038" -> YnyfcNumberAdapter()
            else -> null
        }
    }

    override fun result(openNumber: String) = openNumber.toList().joinToString(" ")

    companion object {
        private const val GAME_ID = "gameId"
        private const val LIVE_ID = "liveId"

        fun getDialogGoodsHis(gameId: String, liveId: String) = GoodsHisDialog().apply {
            arguments = Bundle().apply { putString(GAME_ID, gameId); putString(LIVE_ID, liveId) }
        }
    }
}
