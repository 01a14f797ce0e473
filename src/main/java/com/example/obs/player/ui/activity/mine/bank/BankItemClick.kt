/*
 * Handles a tap on a bank item by checking it, sending its model as an "updateBank" event and then
 * closing the selection activity.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.example.obs.player.model.BankListModel

/**
 * 条目单击事件
 */
internal class BankItemClick(
    private val setup: BindingAdapter,
    private val activity: BankSelectActivity,
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = setup.getModel<BankListModel>(onClick.position)
        setup.setChecked(onClick.layoutPosition, true)
        // The event is sent before finish(); viewId is not used.
        sendEvent(item, "updateBank")
        activity.finish()
    }
}
