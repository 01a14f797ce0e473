package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import com.example.obs.player.R

/** A lottery's drawn results, the numbers as drawn; an interactive game's (a [liveId] given) those of its room. */
class GoodsHisDialog : LotteryHisDialog(R.layout.dialog_goods_his, R.layout.lottery_his_ssc_item) {
    override val gameId get() = requireArguments().getString(GAME_ID).orEmpty()
    override val liveId get() = requireArguments().getString(LIVE_ID).orEmpty()

    override fun result(openNumber: String) = openNumber.toList().joinToString(" ")

    companion object {
        private const val GAME_ID = "gameId"
        private const val LIVE_ID = "liveId"

        fun getDialogGoodsHis(gameId: String, liveId: String) = GoodsHisDialog().apply {
            arguments = Bundle().apply { putString(GAME_ID, gameId); putString(LIVE_ID, liveId) }
        }
    }
}
