/*
 * Mirrors an adapter check-state change onto the BankListModel at that position and calls
 * notifyChange on it; allChecked is not used.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.BankListModel

/**
 * 条目状态选中
 */
internal class BankItemCheck(
    private val setup: BindingAdapter
) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        setup.getModel<BankListModel>(position).apply {
            this.checked = checked
            notifyChange()
        }
    }
}
