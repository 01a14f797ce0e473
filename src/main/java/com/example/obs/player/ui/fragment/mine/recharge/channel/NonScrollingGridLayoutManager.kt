/*
 * Lays items out in a fixed three-column grid and reports that it cannot scroll vertically or
 * horizontally, so drags never scroll the list.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 禁止滑动 宫格行布局
 */
class NonScrollingGridLayoutManager(
    activity:FragmentActivity
):GridLayoutManager(activity, 3){


    override fun canScrollVertically(): Boolean {
        return false
    }
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
