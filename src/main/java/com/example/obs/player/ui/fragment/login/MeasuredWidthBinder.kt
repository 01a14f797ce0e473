/*
 * Sets the bound item's name text view to the width given at construction, so all items sharing
 * this binder line up.
 */
package com.example.obs.player.ui.fragment.login

import com.drake.brv.BindingAdapter
import com.example.obs.player.databinding.ItemLoginRegisterBinding

/** 统一名称文本宽度 */
class MeasuredWidthBinder(private val measureGroupMaxWidth: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        it.getBinding<ItemLoginRegisterBinding>().tvName.setWidth(measureGroupMaxWidth)
    }
}
