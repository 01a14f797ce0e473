package com.example.obs.player.adapter

import com.example.obs.player.R

/** A lottery's drawn results; the number balls its rows and the room's result strips draw a digit with. */
class GoodsHisAdapter {
    companion object {
        /** The ball of each digit 0-9. */
        @JvmField
        val SSC_RES_ID = intArrayOf(
            R.drawable.ic_ssc_ball_0, R.drawable.ic_ssc_ball_1, R.drawable.ic_ssc_ball_2, R.drawable.ic_ssc_ball_3, R.drawable.ic_ssc_ball_4,
            R.drawable.ic_ssc_ball_5, R.drawable.ic_ssc_ball_6, R.drawable.ic_ssc_ball_7, R.drawable.ic_ssc_ball_8, R.drawable.ic_ssc_ball_9,
        )
    }
}
