/*
 * Sets up a tip dialog binding as a maintenance notice that cannot be dismissed by tapping
 * outside: localized title and message, no negative button, and
 * FinishBroadcastActivity.finishAll() on both cancel and the positive button.
 */
package com.example.obs.player.ui.activity.main

import android.view.View
import com.drake.engine.base.FinishBroadcastActivity
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

internal object DisableDialogTip: (DialogTipBinding, TipDialog) -> Unit {

    override fun invoke(tipDialog: DialogTipBinding, dialog: TipDialog) {
        // The safe calls skip these settings when the binding has no dialog attached.
        tipDialog.dialog?.setCanceledOnTouchOutside(false)
        tipDialog.dialog?.setOnCancelListener { FinishBroadcastActivity.finishAll() }
        tipDialog.title.languageString("common.hint")
        tipDialog.message.languageString("app.server.maintain")
        tipDialog.negative.visibility = View.GONE
        tipDialog.positive.setOnClickListener { FinishBroadcastActivity.finishAll() }
    }
}
