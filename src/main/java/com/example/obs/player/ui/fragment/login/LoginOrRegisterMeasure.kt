package com.example.obs.player.ui.fragment.login

import com.drake.brv.BindingAdapter
import com.example.obs.player.databinding.ItemLoginRegisterBinding
import kotlin.jvm.internal.Ref

/** Gives every way's name the widest name's width (read at each bind), so the labels line up. */
class LoginOrRegisterMeasure(private val measureGroup1MaxWidth: Ref.IntRef) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemLoginRegisterBinding>()
        binding.tvName.width = measureGroup1MaxWidth.element
        holder.getModel<Any>().let { it as? com.example.obs.player.model.LoginOrRegisterModel }?.let {
            binding.tvName.text = it.getButtonText()
            binding.ivIcon.setImageResource(it.getButtonImage())
        }
    }
}
