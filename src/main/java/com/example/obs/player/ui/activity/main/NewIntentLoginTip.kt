/*
 * Fills a tip dialog's binding with a localized hint title and a localized prompt to log in again,
 * and hides the negative button.
 */
package com.example.obs.player.ui.activity.main

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

class NewIntentLoginTip : (DialogTipBinding, TipDialog) -> Unit{

    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) = binding.run {

        title.languageString("common.hint")
        message.languageString("account.logged.login.again")

        negative.visibility = View.GONE
    }

}
