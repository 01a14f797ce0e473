/*
 * Layout-params callback that centres a view by setting its horizontal bias to 0.5.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

object PkStartBiasOne : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(p1: ConstraintLayout.LayoutParams) {
        p1.horizontalBias = 0.5f
    }
}
