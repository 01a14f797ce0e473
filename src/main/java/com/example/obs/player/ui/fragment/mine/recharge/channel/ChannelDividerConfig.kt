/*
 * Sets a list decoration to draw 10 dp dividers laid out as a grid.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal val ChannelDividerConfig = { d: DefaultDecoration ->
    d.setDivider(10, true)
    d.orientation = DividerOrientation.GRID
}
