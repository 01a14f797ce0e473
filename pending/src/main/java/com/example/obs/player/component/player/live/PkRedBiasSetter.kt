package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

class PkRedBiasSetter(private val redScheduleRadio: Ref.ObjectRef<BigDecimal>) :
    (ConstraintLayout.b_2) -> Unit {
    override fun invoke(p1: ConstraintLayout.b_2) {
        // Reads the element at every call, so later reassignments of the ref apply.
        p1.L = redScheduleRadio.element.toFloat()
    }
}
