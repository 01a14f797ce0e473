package com.example.obs.player.ui.activity.mine.recharge

import com.drake.brv.f_2

internal class PayWayClickListener(private val setup: f_2) : (f_2.a_2, Int) -> Unit {

    /**
     * Uses the holder's layout position, and the position argument is ignored.
     */
    override fun invoke(holder: f_2.a_2, position: Int) {
        // Clicking an item checks it
        setup.h1(holder.layoutPosition, true)
    }
}
