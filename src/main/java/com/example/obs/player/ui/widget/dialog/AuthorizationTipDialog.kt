/*
 * Inflates its layout in init and fills it from the constructor arguments. The close button
 * dismisses the dialog, and confirm hands the dialog to callBack.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.example.obs.player.databinding.DialogAuthorizationTipBinding
import com.example.obs.player.ui.dialog.base.CenterDialog
import com.example.obs.player.utils.languageString

/** A tip on the login and account screens: [content] with a confirm button that calls [callBack]. */
class AuthorizationTipDialog(
    context: Context,
    hideTitle: Boolean,
    content: String,
    isShowCloseDialog: Boolean = true,
    isTimeCountDown: Boolean = false,
    confirmText: String = languageString("common.confirm"),
    callBack: (Dialog) -> Unit,
) : CenterDialog(context) {
    init {
        val binding = DialogAuthorizationTipBinding.inflate(LayoutInflater.from(context))
        binding.title.isVisible = !hideTitle
        // The title text is always the hint string; only its visibility depends on hideTitle.
        binding.title.text = languageString("common.hint")
        binding.content.text = content
        binding.close.isVisible = isShowCloseDialog
        binding.close.setOnClickListener { dismiss() }
        binding.confirm.text = confirmText
        // Confirm does not dismiss the dialog; callBack receives it and can dismiss it itself.
        binding.confirm.setOnClickListener { callBack(this) }
        setContentView(binding.root)
    }
}
