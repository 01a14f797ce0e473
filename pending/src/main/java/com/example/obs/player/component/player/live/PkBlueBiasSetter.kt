package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal

class PkBlueBiasSetter(private val blueScheduleRadio: BigDecimal) :
    (ConstraintLayout.b_2) -> Unit {
    override fun invoke(p1: ConstraintLayout.b_2) {
        // The ratio is fixed at construction, unlike the red setter's shared ref.
        p1.L = blueScheduleRadio.toFloat()
    }
}
