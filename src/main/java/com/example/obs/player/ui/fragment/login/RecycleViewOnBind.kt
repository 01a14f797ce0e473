/*
 * Sets each bound row's name width from the shared IntRef, read at bind time so later changes
 * reach rows bound afterwards.
 */
package com.example.obs.player.ui.fragment.login

import kotlin.jvm.internal.Ref

private class RecycleViewOnBind(private val measureGroup1MaxWidth: Ref.IntRef) : kotlin.Function1<com.drake.brv.BindingAdapter.BindingViewHolder, kotlin.Unit> {
    override fun invoke(holder: com.drake.brv.BindingAdapter.BindingViewHolder) {
        (holder.getBinding<androidx.databinding.ViewDataBinding>() as com.example.obs.player.databinding.ItemLoginRegisterBinding).tvName.setWidth(measureGroup1MaxWidth.element)
    }
}
