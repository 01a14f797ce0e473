/*
 * Reacts to a menu check change. It stores the checked position on the fragment, sets the model's
 * checked flag and refreshes its view. When the item is checked, it also switches the fragment to
 * that menu's id and hot flag.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.GameMenuModel

/**
 * 游戏列表单选按钮
 */
class MenuCheckChangeListener(
    private val setup: BindingAdapter,
    private val fragment: GameFragment
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, isChecked: Boolean, isAllChecked: Boolean) {
        val model = setup.getModel<GameMenuModel>(position)
        if (isChecked) {
            fragment.checkedMenuIndex = position
        }
        (model.run { checked = isChecked; this }).let {
            it.notifyChange()
            if (isChecked) {
                fragment.setCurrentItem(it.id,it.isHot)
            }
        }
    }
}
