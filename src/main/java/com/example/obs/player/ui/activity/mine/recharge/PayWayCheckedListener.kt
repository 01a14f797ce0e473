/*
 * Check-state callback that stores each row's new checked flag on its PayChannelData, asks the
 * activity to switch pay way only when checked, then refreshes that row's bindings.
 */
package com.example.obs.player.ui.activity.mine.recharge

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.PayChannelData

internal class PayWayCheckedListener(
    private val setup: BindingAdapter,
    private val activity: RechargeActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(modelPosition: Int, isChecked: Boolean, byUser: Boolean) {
        val currentModel: PayChannelData = setup.getModel<PayChannelData>(modelPosition)
        currentModel.isChecked = isChecked
        if (isChecked) {
            activity.changePayWay(modelPosition)
        }
        currentModel.notifyChange()
    }
}
