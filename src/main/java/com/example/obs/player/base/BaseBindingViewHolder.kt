package com.example.obs.player.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/** A BaseQuickAdapter row holder with the row's data binding. */
open class BaseBindingViewHolder<B : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val binding: B? = DataBindingUtil.bind(view)
}
