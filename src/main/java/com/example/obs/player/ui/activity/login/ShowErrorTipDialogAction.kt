/*
 * Sets up a one-button tip dialog for an error message. The dialog cannot be closed by touching
 * outside it, cancelling it finishes the activity, and confirming dismisses it before running the
 * optional callback.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

// Cancelling the dialog closes the activity; confirming dismisses it and runs the callback
internal class ShowErrorTipDialogAction(private val text: String?,
    private val activity: VerifySMSActivity,
    private val callback: (() -> Unit)?) :
    (DialogTipBinding, TipDialog) -> Unit {

    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {

        binding.dialog?.setCanceledOnTouchOutside(false)
        binding.dialog?.setOnCancelListener {
            activity.finish()
        }
        // A null text shows an empty message instead of failing.
        binding.message.text = text ?: ""
        binding.title.languageString("common.hint")
        binding.positive.languageString("common.confirm")
        binding.positive.setOnClickListener {
            binding.dismiss()
            callback?.invoke()
        }
        // Hiding the negative button leaves confirm as the only choice besides cancelling.
        binding.negative.visibility = View.GONE
    }
}
