/*
 * Sets both dimensions of the given layout params to 0, which ConstraintLayout treats as match
 * constraints.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

internal object ClearLianmaiScreenConstraint : Function1<ConstraintLayout.LayoutParams, Unit> {
    override operator fun invoke(constraint: ConstraintLayout.LayoutParams) {
        constraint.apply {
            width = 0
            height = 0
        }
    }
}
