/*
 * Sets a view's horizontal bias from the red ratio; the Ref is read on each invoke, so
 * reassignments made after construction apply.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

class PkRedBiasSetter(private val redScheduleRadio: Ref.ObjectRef<BigDecimal>) :
    (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(p1: ConstraintLayout.LayoutParams) {
        p1.horizontalBias = redScheduleRadio.element.toFloat()
    }
}
