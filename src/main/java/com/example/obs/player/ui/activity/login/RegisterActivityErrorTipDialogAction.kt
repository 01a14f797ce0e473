/*
 * Fills a tip dialog's binding to show an error with a single confirm button. Tapping confirm
 * dismisses the dialog, then runs the optional callback. Cancelling the dialog finishes the
 * registration activity.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

class RegisterActivityErrorTipDialogAction(
    private val text: String?,
    private val activity: RegisterActivity,
    private val callback: (() -> Unit)?
) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, tipDialog: TipDialog) {
        binding.dialog?.setCanceledOnTouchOutside(false)
        // Outside touches no longer cancel, so this fires on other cancels, such as back.
        binding.dialog?.setOnCancelListener { activity.finish() }
        // A null text shows an empty message.
        binding.message.text = text ?: ""
        binding.title.languageString("common.hint")
        binding.positive.languageString("common.confirm")
        binding.positive.setOnClickListener {
            binding.dismiss()
            callback?.invoke()
        }
        binding.negative.visibility = View.GONE
    }
}
