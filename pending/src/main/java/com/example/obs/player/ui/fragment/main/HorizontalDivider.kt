package com.example.obs.player.ui.fragment.main

import com.drake.brv.h_2
import f2.b_2

/**
 * Horizontal applying decoration.
 */
internal object HorizontalDivider: (h_2.() -> Unit) {
    /**
     * Orientation is set first, then spacing of 8 with the boolean flag.
     */
    override fun invoke(divider: h_2) {
        divider.apply {
            C(b_2.HORIZONTAL)
            t(8, true)
        }
    }
}
