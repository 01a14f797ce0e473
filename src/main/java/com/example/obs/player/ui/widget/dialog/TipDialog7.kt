/*
 * Inflates dialog_tip7 through DataBinding and fixes the button labels from the language strings.
 * The caller supplies the title, the text and the listener.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogTip7Binding
import com.example.obs.player.utils.languageString

/** A question with a title and two buttons, each handed to the [TipOnClickListener]. */
class TipDialog7(activity: Activity, title: String, content: String) : Dialog(activity) {
    /**
     * Inflated with no parent; it becomes the dialog's content in init.
     */
    private val binding: DialogTip7Binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_tip7, null, false)

    interface TipOnClickListener {
        fun onCancel(dialog: Dialog)
        fun onYes(dialog: Dialog)
    }

    init {
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The labels are set here and cannot be changed from outside.
        binding.btnCancel.text = languageString("pay.recharge.no")
        binding.btnYes.text = languageString("pay.recharge.finish")
    }

    /**
     * Until this is called the buttons have no click listeners. The listener must dismiss the
     * dialog itself.
     */
    fun setTipOnClickListener(listener: TipOnClickListener) = apply {
        binding.btnCancel.setOnClickListener { listener.onCancel(this) }
        binding.btnYes.setOnClickListener { listener.onYes(this) }
    }
}
