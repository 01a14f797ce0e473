/*
 * Sets up the tip dialog's views: the message comes from the "account.logged.login.again" language
 * key, and the negative button is hidden, so only the other action remains.
 */
package com.example.obs.player.ui.activity.login

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

/**
 * 账号已登录提示弹窗
 */
object InitViewTipBlock : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(
        dialogBinding: DialogTipBinding,
        tipDialog: TipDialog,
    ) {
        dialogBinding.message.languageString("account.logged.login.again")
        dialogBinding.negative.visibility = View.GONE
    }
}
