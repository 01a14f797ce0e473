/*
 * Uses the dialog_tip_custom_gift_count layout, whose texts are set through chainable setters, and
 * passes the two button taps to an optional listener.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.example.obs.player.databinding.DialogTipCustomGiftCountBinding

/** Asks to confirm sending a large count of a gift. */
class TipCustomGiftCountDialog(activity: Activity) : Dialog(activity) {
    private val binding = DialogTipCustomGiftCountBinding.inflate(LayoutInflater.from(activity))
    private var listener: TipOnClickListener? = null

    init {
        setContentView(binding.root)
        // The buttons do not dismiss the dialog themselves: the listener gets the dialog to do
        // that. With no listener set, taps do nothing.
        binding.tvLeft.setOnClickListener { listener?.onCancel(this) }
        binding.tvRight.setOnClickListener { listener?.onYes(this) }
    }

    /**
     * Each setter returns the dialog, so a caller can chain the setters and then call show().
     */
    fun setTitle(title: String) = apply { binding.tvTitle.text = title }

    fun setLeftBtText(text: String) = apply { binding.tvLeft.text = text }

    fun setRightBtText(text: String) = apply { binding.tvRight.text = text }

    fun setTipOnClickListener(listener: TipOnClickListener) = apply { this.listener = listener }

    interface TipOnClickListener {
        fun onCancel(dialog: Dialog)
        fun onYes(dialog: Dialog)
    }
}
