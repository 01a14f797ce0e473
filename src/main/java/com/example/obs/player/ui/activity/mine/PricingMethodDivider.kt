package com.example.obs.player.ui.activity.mine

import com.drake.brv.DefaultDecoration

/**
 * Declared as a function type so it can be passed wherever a DividerBuilder setup lambda is
 * expected (BRV's divider block).
 */
object PricingMethodDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(1, true)
        divider.setMargin(19, 19, true)
        divider.setColor("#FFF3F3F4")
    }
}
