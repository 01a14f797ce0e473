/*
 * Fills in a tip dialog that asks for storage permission. Confirming dismisses the dialog and runs
 * the supplied callback, while declining dismisses it, shows a toast and calls updateConfig() on
 * the splash activity.
 */
package com.example.obs.player.ui.activity.main

import com.drake.tooltip.toast
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

class PermissionTipsAction(
    private val callback: () -> Unit,
    private val activity: SplashActivity,
) :
    Function2<DialogTipBinding, TipDialog, Unit> {

    override fun invoke(dialog: DialogTipBinding, tip: TipDialog) {
        dialog.apply {
            // Back presses and outside taps cannot close the dialog, so one of the two buttons
            // must be chosen.
            this.dialog?.setCancelable(false)
            message.text = languageString("lunch.storage.permission")
            positive.text = languageString("lunch.authorize")
            negative.text = languageString("common.cancel")

            positive.setOnClickListener {
                dismiss()
                callback()
            }

            negative.setOnClickListener {
                dismiss()
                toast(languageString("app.permission.storage"))
                activity.updateConfig()
            }
        }

    }
}
