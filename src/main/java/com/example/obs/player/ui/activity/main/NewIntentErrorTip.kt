/*
 * Fills a tip dialog's binding with a localized hint title and a supplied error message, leaving
 * only the positive button visible.
 */
package com.example.obs.player.ui.activity.main

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

import kotlin.jvm.internal.Ref

class NewIntentErrorTip(private val errorMsg: Ref.ObjectRef<String>) : (DialogTipBinding, TipDialog) -> Unit {

    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) = binding.run {

        title.languageString("common.hint")
        // The ref is read when the dialog is configured, so its latest value is shown.
        message.text = errorMsg.element
        negative.visibility = View.GONE

    }

}
