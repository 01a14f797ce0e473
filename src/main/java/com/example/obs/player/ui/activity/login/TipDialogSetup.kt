/*
 * Fills the tip dialog with localized title, message and confirm texts and hides the negative
 * button. Confirming is then the only way out.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.drake.serialize.intent.openActivity
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

internal class TipDialogSetup(private val activity: SetPasswordActivity) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, tipDialog: TipDialog) = with(binding) {
        title.languageString("toast.invalid.token")
        message.languageString("toast.timeout")
        negative.visibility = View.GONE
        positive.languageString("common.confirm")
        // With both flags off, neither Back nor an outside touch closes the dialog.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Finishing after opening RegisterActivity removes this screen, so Back cannot return to
        // it.
        positive.setOnClickListener OnClickListener@{
            activity.openActivity<RegisterActivity>("ref" to activity.register.ref)
            activity.finish()
        }
    }
}
