package com.example.obs.player.ui.activity.mine

import com.drake.brv.DividerBuilder

/**
 * Declared as a function type so it can be passed wherever a DividerBuilder setup lambda is
 * expected.
 */
object PricingMethodDivider : (DividerBuilder) -> Unit {
    override fun invoke(divider: DividerBuilder) {
        divider.t(1, true)
        divider.A(19, 19, true)
        divider.r("#FFF3F3F4")
    }
}
