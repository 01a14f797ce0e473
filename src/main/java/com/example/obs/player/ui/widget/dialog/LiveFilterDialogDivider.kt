/*
 * Returns a decoration setup that gives grid-laid items a 10-wide divider.
 */
package com.example.obs.player.ui.widget.dialog

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

fun LiveFilterDialog.liveFilterDivider(): DefaultDecoration.() -> Unit = {
    setDivider(10, true)
    orientation = DividerOrientation.GRID
}
