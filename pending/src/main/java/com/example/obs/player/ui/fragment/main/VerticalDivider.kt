package com.example.obs.player.ui.fragment.main

import com.drake.brv.h_2
import f2.b_2

/**
 * Vertical applying decoration.
 */
internal object VerticalDivider: (h_2.() -> Unit) {
    /**
     * Sets vertical orientation before the size so the spacing applies along that axis.
     */
    override fun invoke(divider: h_2) {
        divider.apply {
            C(b_2.VERTICAL)
            t(8, true)
        }
    }
}
