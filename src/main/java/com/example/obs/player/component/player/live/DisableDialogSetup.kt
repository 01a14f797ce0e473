/*
 * Sets up a tip dialog as a maintenance notice that cannot be cancelled. The title and message get
 * localized text, and only the positive button stays visible.
 */
package com.example.obs.player.component.player.live

import android.view.View
import com.drake.engine.base.FinishBroadcastActivity
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.utils.languageString

internal object DisableDialogSetup : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(dialog: DialogTipBinding, tipDialog: TipDialog) {
        dialog.dialog?.setCancelable(false)
        dialog.title.languageString("common.hint")
        dialog.message.languageString("app.server.maintain")
        dialog.dialog?.setCancelable(false)
        dialog.negative.visibility = View.GONE
        dialog.positive.setOnClickListener {
            // The positive button is the only way out of the dialog, and pressing it calls
            // FinishBroadcastActivity.finishAll().
            FinishBroadcastActivity.finishAll()
        }
    }
}
