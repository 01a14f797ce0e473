/*
 * Pins the view's top to the parent's top, offset by the pixel value of the dp_150 dimension.
 */
package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.engine.base.app
import com.example.obs.player.R

internal object ClearPkScreenTopConstraint : Function1<ConstraintLayout.LayoutParams, Unit> {
    override operator fun invoke(constraint: ConstraintLayout.LayoutParams) {
        constraint.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Clears any top-to-bottom link, which would otherwise compete with topToTop.
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            topMargin = app.resources.getDimensionPixelOffset(R.dimen.dp_150)
        }
    }
}
