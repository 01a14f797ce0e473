package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Fixed three-column grid with scrolling disabled in both directions.
 */
class RechargeGridLayoutManager(activity: FragmentActivity) : GridLayoutManager(activity, 3) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
