/*
 * Fills a tip dialog that warns the balance is too low and wires its two buttons. The minimum gold
 * amount and login URL are read through the shared Ref holder, so each read sees whatever
 * UpScoreModel is stored there at that moment. The positive button only dismisses the tip. The
 * negative one dismisses it and opens the web game activity with the login URL and the dialog's
 * platform and kind ids.
 */
package com.example.obs.player.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.serialize.intent.intentOf
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.UpScoreModel
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TransferInTipBlock(
    private val upScoreModel: Ref.ObjectRef<UpScoreModel>,
    private val dialog: GameConversionDialog,
    private val gameD: String
) : Lambda<Unit>(2), (DialogTipBinding, TipDialog) -> Unit {

    private fun onPositiveClick(tipDialog: DialogTipBinding, view: View) {
        tipDialog.dismiss()
    }

    private fun onNegativeClick(
        tipDialog: DialogTipBinding,
        dialog: GameConversionDialog,
        upScoreModel: Ref.ObjectRef<UpScoreModel>,
        gameD: String,
        view: View
    ) {
        tipDialog.dismiss()
        // activity!! throws if the conversion dialog is no longer attached to an activity when the
        // button is tapped.
        val context: Context = dialog.activity!!

        val extras = arrayOf(
            "url" to upScoreModel.element.loginUrl,
            "platformId" to dialog.platformId,
            "kindId" to dialog.kindId
        )
        val intent = context.intentOf<X5WebH5GameActivity>(*extras)
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun invoke(tipDialog: DialogTipBinding, it: TipDialog) {
        tipDialog.title.text = languageString("common.hint")
        // The message template depends on auto mode and is filled with the minimum gold amount
        // formatted by the current price method.
        tipDialog.message.text = String.format(
            Locale.getDefault(),
            languageString(if (UserConfig.isAuto() == 1) "auto.balance.not.enough" else "manual.money.not.enough"),
            UserConfig.getPriceMethod().getMoney(upScoreModel.element.minimumGoldAmount)
        )

        // The positive label is changed only in auto mode and is otherwise left as it is.
        if (UserConfig.isAuto() == 1) {
            tipDialog.positive.text = languageString("alert.goTo.recharge")
        }

        tipDialog.negative.text = languageString("transfer.alert.direct")

        tipDialog.positive.setOnClickListener {
            onPositiveClick(tipDialog, it)
        }

        tipDialog.negative.setOnClickListener {
            onNegativeClick(tipDialog, dialog, upScoreModel, gameD, it)
        }
    }

}
