package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogTip5Binding
import androidx.databinding.DataBindingUtil

/** A notice with a title, its full text and one button; the button runs the listener (which dismisses it). */
class TipDialog5(activity: Activity, title: String, content: String) : Dialog(activity) {
    private val binding: DialogTip5Binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_tip5, null, false)

    init {
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    fun setTipOnClickListener(listener: (TipDialog5) -> Unit) = apply {
        binding.btnOk.setOnClickListener { listener(this) }
    }
}
