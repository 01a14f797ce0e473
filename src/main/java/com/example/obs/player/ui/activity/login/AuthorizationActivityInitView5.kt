/*
 * Fills a tip dialog's binding with a localized hint title and a log-in-again message, and hides
 * the negative button.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

/**
 * 重新登录提示框
 */
object AuthorizationActivityInitView5 : (DialogTipBinding, TipDialog) -> Unit {
    /**
     * The dialog argument is ignored; only views in the binding change.
     */
    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        binding.title.languageString("common.hint")
        binding.message.languageString("account.logged.login.again")
        binding.negative.visibility = View.GONE
    }
}
