package com.example.obs.player.component.player.live

import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.engine.base.g_2
import com.example.obs.player.R

internal object ClearPkScreenTopConstraint : Function1<ConstraintLayout.LayoutParams, Unit> {
    override operator fun invoke(constraint: ConstraintLayout.LayoutParams) {
        constraint.apply {
            // Moves the view 150dp below its top anchor.
            i = 0
            j = -1
            topMargin = g_2.a().resources.getDimensionPixelOffset(R.dimen.dp_150)
        }
    }
}
