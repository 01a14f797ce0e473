package com.example.obs.player.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/** A BaseQuickAdapter whose rows are one data-binding layout; subclasses fill a row in [onConvert]. */
abstract class BaseQuickBindingAdapter<T, B : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseBindingViewHolder<B>>(layoutResId) {

    override fun convert(helper: BaseBindingViewHolder<B>, item: T) {
        onConvert(helper, item, helper.binding!!)
    }

    protected abstract fun onConvert(helper: BaseBindingViewHolder<B>, item: T, binding: B)
}
