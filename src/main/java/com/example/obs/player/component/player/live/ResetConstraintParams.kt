/*
 * Resets the given constraint params in place to no top margin, full parent height and no
 * dimension ratio.
 */
package com.example.obs.player.component.player.live

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 重置约束属性
 *
 *
 */
internal object ResetConstraintParams : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(constraint: ConstraintLayout.LayoutParams) {
        constraint.topMargin = 0
        constraint.height = ViewGroup.LayoutParams.MATCH_PARENT
        constraint.dimensionRatio = ""
    }
}
