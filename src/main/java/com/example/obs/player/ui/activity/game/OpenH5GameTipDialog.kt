/*
 * Fills in a tip dialog that reports funds below response.minimumGoldAmount before an H5 game, and
 * sets up its two buttons. The texts and the positive action depend on UserConfig.isAuto() == 1.
 * In that mode, positive leads to recharge, or first to setting a password when txPin is empty.
 * Otherwise it calls showRechargeDialog. Negative always opens X5WebH5GameActivity with the login
 * URL, platformId and gameId.
 */
package com.example.obs.player.ui.activity.game

import android.content.Intent
import com.drake.serialize.intent.startActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString
import java.util.Locale

internal class OpenH5GameTipDialog(
    private val response: LoginGameData,
    private val activity: SearchGameActivity,
    private val gameName: String,
    private val platformId: Long,
    private val gameId: String
): (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(interActive: DialogTipBinding, dialog: TipDialog) {
        interActive.title.text = languageString("common.hint")
        // The chosen string is a format whose placeholder gets the minimum gold amount after
        // priceMethod.getMoney converts it.
        interActive.message.text = String.format(
            Locale.getDefault(),
            languageString(if (UserConfig.isAuto() == 1) "auto.balance.not.enough" else "manual.money.not.enough"),
            UserConfig.priceMethod.getMoney(response.minimumGoldAmount)
        )
        // Only auto mode relabels the positive button; otherwise it keeps the text set by the
        // layout.
        if (UserConfig.isAuto() == 1) interActive.positive.text = languageString("alert.goTo.recharge")
        interActive.negative.text = languageString("transfer.alert.direct")

        interActive.positive.setOnClickListener {
            interActive.dismiss()
            if (UserConfig.isAuto() == 1 ) {
                if (UserConfig.userData.txPin.isEmpty()) {
                    activity.startActivity<SettingPasswordActivity>()
                } else {
                    val intent = Intent(activity, RechargeChannelActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            } else activity.showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
        }

        interActive.negative.setOnClickListener {
            interActive.dismiss()
            activity.startActivity<X5WebH5GameActivity>(
                "url" to response.loginUrl, "platformId" to platformId, "kindId" to gameId
            )
        }
    }

}
