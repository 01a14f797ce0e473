/*
 * Stores a row's new check state as its bank card's default flag when the checkbox toggles, then
 * notifies the views bound to that card.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.BankCardModel

/** 勾选默认是否勾选 */
private class BankDefaultCheckedHandler(private val setup: BindingAdapter) :
    (Int, Boolean, Boolean) -> Unit {
    /**
     * The third argument is ignored.
     */
    override fun invoke(position: Int, checked: Boolean, unused: Boolean) {
        val data = setup.getModel<BankCardModel>(position)
        data.isDefault = checked
        data.notifyChange()
    }

}
