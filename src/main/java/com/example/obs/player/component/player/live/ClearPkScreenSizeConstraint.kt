/*
 * Sets width and height to 0, so ConstraintLayout stretches the view between its constraints
 * instead of giving it a fixed size.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout

internal object ClearPkScreenSizeConstraint : Function1<ConstraintLayout.LayoutParams, Unit> {
    override operator fun invoke(constraint: ConstraintLayout.LayoutParams) {
        constraint.apply {
            width = 0
            height = 0
        }
    }
}
