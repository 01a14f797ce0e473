/*
 * Sets up a tip dialog as a one-button withdrawal audit notice. Back-press and outside-touch
 * dismissal are turned off and the negative button is hidden. The title and message are localized,
 * and the positive button is the only way to close the dialog.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import android.view.View
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString

internal object WithdrawActivityWithdrawCheck : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(
        tipDialog: DialogTipBinding,
        tip: TipDialog
    ) {
        tipDialog.dialog?.setCancelable(false)
        tipDialog.dialog?.setCanceledOnTouchOutside(false)
        tipDialog.negative.visibility = View.GONE
        tipDialog.title.languageString("common.hint")
        tipDialog.message.languageString("withdraw.alert.audit.hint")
        tipDialog.positive.setOnClickListener {
            tipDialog.dismiss()
        }
    }
}
