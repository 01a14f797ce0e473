/*
 * Handles a click in an amount option row by taking that row's bound amount option and writing its
 * amount into the view model's input.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.PayChannelData

internal class AmountOptionClickListener(private val fragment: RechargeAgentFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val option = holder.getModel<PayChannelData.AmountOption>()
        // viewId is ignored, so every clicked view in the row sets the same amount.
        fragment.viewModel.display.setInputAmount(option.amount, true)
    }
}
