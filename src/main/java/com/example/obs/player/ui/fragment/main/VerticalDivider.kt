/*
 * Sets a list decoration to vertical orientation with an 8-sized divider.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * Vertical applying decoration.
 */
internal object VerticalDivider: (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            orientation = DividerOrientation.VERTICAL
            // Matches HorizontalDivider's size and flag, so both orientations space items alike.
            setDivider(8, true)
        }
    }
}
