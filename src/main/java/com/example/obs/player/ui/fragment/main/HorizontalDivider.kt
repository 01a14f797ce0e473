/*
 * Sets a list decoration to horizontal orientation with an 8-sized divider.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * Horizontal applying decoration.
 */
internal object HorizontalDivider: (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            orientation = DividerOrientation.HORIZONTAL
            // Matches VerticalDivider's size and flag, so both orientations space items alike.
            setDivider(8, true)
        }
    }
}
