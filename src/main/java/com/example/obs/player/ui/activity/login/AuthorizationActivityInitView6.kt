/*
 * Fills a tip dialog with a localized hint title and an error message taken from a shared
 * reference, and hides the negative button.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString
import kotlin.jvm.internal.Ref

/**
 * 错误信息提示框
 */
class AuthorizationActivityInitView6(
    private val errorMsg: Ref.ObjectRef<String>
) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        binding.title.languageString("common.hint")
        // The reference is read when invoke runs, so a value assigned to it after construction is
        // still shown.
        binding.message.text = errorMsg.element
        binding.negative.visibility = View.GONE
    }
}
