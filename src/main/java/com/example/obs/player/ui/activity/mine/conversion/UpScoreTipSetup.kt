/*
 * Fills a tip dialog for an up-score result with a localized title and a message chosen by the
 * auto setting. The message includes the model's minimum gold amount, formatted as money by the
 * current price method. Only a confirm button is left.
 */
package com.example.obs.player.ui.activity.mine.conversion

import android.view.View
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.UpScoreModel
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString
import java.util.Locale

internal class UpScoreTipSetup(
    private val scoreModel: UpScoreModel
) : Function2<DialogTipBinding, TipDialog, Unit> {
    override fun invoke(tipDialog: DialogTipBinding, dialog: TipDialog) {
        tipDialog.title.text = languageString("common.hint")
        // When isAuto() returns 1 the balance-not-enough text is used; any other value picks the
        // manual money-not-enough text.
        tipDialog.message.text = String.format(
            Locale.getDefault(),
            languageString(if (UserConfig.isAuto() == 1) "auto.balance.not.enough" else "manual.money.not.enough"),
            UserConfig.getPriceMethod().getMoney(scoreModel.minimumGoldAmount)
        )
        tipDialog.negative.visibility = View.GONE
        tipDialog.positive.setOnClickListener {
            tipDialog.dismiss()
        }
    }
}
