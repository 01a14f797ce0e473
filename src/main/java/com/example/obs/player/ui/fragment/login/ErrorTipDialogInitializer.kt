/*
 * Sets up a tip dialog to show an error message with a single localized confirm button that closes
 * it and then runs an optional callback.
 */
package com.example.obs.player.ui.fragment.login

import android.graphics.Color
import androidx.core.view.isVisible
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

class ErrorTipDialogInitializer(private val text: String?, private val callback: (() -> Unit)?) :
  (DialogTipBinding, TipDialog) -> Unit {
  override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
    // Touching outside never closes it, and a cancel such as back dismisses without running the
    // callback.
    binding.dialog?.setCanceledOnTouchOutside(false)
    binding.dialog?.setOnCancelListener {
      binding.dismiss()
    }
    // A null text shows an empty message.
    binding.message.text = text ?: ""
    binding.title.languageString("common.hint")
    binding.positive.languageString("common.confirm")
    binding.positive.setBackgroundResource(R.drawable.selector_btn_enable)
    binding.positive.setTextColor(Color.WHITE)
    // Dismissal comes before the callback.
    binding.positive.setOnClickListener {
      binding.dismiss()
      callback?.invoke()
    }
    // Only the confirm button is shown.
    binding.negative.isVisible = false
  }
}
