/*
 * Layout-params callback that sets a view's horizontal bias from the blue ratio fixed at
 * construction.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal

class PkBlueBiasSetter(private val blueScheduleRadio: BigDecimal) :
    (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(p1: ConstraintLayout.LayoutParams) {
        p1.horizontalBias = blueScheduleRadio.toFloat()
    }
}
