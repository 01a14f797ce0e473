/*
 * Uses the dialog_keep_watch layout with fixed language texts, and hands both button taps to an
 * optional listener.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.example.obs.player.databinding.DialogKeepWatchBinding
import com.example.obs.player.utils.languageString

/** Asks a visitor in a paid room to keep watching in the lower quality (left) or to log in (right). */
class KeepWatchDialog(activity: Activity) : Dialog(activity) {
    val binding = DialogKeepWatchBinding.inflate(LayoutInflater.from(activity))
    private var listener: TipOnClickListener? = null

    init {
        setContentView(binding.root)
        // Back and outside taps cannot close it, so the dialog closes only when the listener
        // dismisses it.
        setCancelable(false)
        binding.tvTitle.text = languageString("keep.watch.tips")
        binding.tvLeft.text = languageString("keep.watch.continue")
        binding.tvRight.text = languageString("keep.watch.login")
        // The tap does not dismiss the dialog here: the listener gets the dialog so it can do
        // that. With no listener set, a tap does nothing.
        binding.tvLeft.setOnClickListener { listener?.onLeftListener(this) }
        binding.tvRight.setOnClickListener { listener?.onRightListener(this) }
    }

    /**
     * Returns the dialog so the call can be chained before show().
     */
    fun setTipOnClickListener(listener: TipOnClickListener) = apply { this.listener = listener }

    interface TipOnClickListener {
        fun onLeftListener(dialog: Dialog)
        fun onRightListener(dialog: Dialog)
    }
}
