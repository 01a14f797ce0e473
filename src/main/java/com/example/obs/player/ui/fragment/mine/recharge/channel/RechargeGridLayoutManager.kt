/*
 * Lays items out in a three-column grid and turns off scrolling in both directions.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class RechargeGridLayoutManager(activity: FragmentActivity) :
    GridLayoutManager(activity, 3) {
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
