/*
 * Turns a click on a menu item into checking that item's position in the adapter.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.BindingAdapter

/**
 * 菜单按钮点击事件
 */
class MenuItemClickListener(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        setup.setChecked(holder.layoutPosition, true)
    }

}
