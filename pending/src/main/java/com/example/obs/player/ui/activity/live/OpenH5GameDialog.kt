/*
 * Fills a tip dialog shown when the balance is below the game's minimum gold amount, then wires
 * its two buttons. Both the message and the positive button depend on UserConfig.isAuto() == 1. In
 * that mode the positive button leads to recharge, or first to setting a transaction PIN;
 * otherwise it hands off to that.showRechargeDialog. The negative button always opens the game
 * page with response.loginUrl directly. Each button dismisses the dialog before navigating.
 */
package com.example.obs.player.ui.activity.live

import android.content.Intent
import com.drake.serialize.intent.startActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString
import java.util.Locale

private class OpenH5GameDialog(
    private val response: LoginGameData,
    private val that: PlayerVideoSlideActivity,
    private val gameName: String,
    private val platformId: Long,
    private val gameId: String,
) : Function2<DialogTipBinding, TipDialog, Unit> {
    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        binding.title.text = languageString("common.hint")
        // The message key is chosen by mode, and the minimum gold amount is formatted through
        // priceMethod with the default locale.
        val format = String.format(
            Locale.getDefault(),
            languageString(
                if (UserConfig.isAuto() == 1) "auto.balance.not.enough" else "manual.money.not.enough"
            ), UserConfig.priceMethod.getMoney(response.minimumGoldAmount)
        )
        binding.message.text = format
        // Only auto mode relabels the positive button; manual mode keeps the dialog's default
        // label.
        if (UserConfig.isAuto() == 1) {
            binding.positive.text =
                languageString("alert.goTo.recharge")
        }
        binding.negative.text = languageString("transfer.alert.direct")
        binding.positive.setOnClickListener {
            dismiss(binding)
            if (UserConfig.isAuto() == 1) {
                // An empty txPin sends the user to set a password instead of recharging.
                if (UserConfig.userData.txPin.isEmpty()) {
                    that.startActivity<SettingPasswordActivity>()
                } else {
                    val intent = Intent(that, RechargeChannelActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    that.startActivity(intent)
                }
            } else {
                that.showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
            }
        }
        binding.negative.setOnClickListener {
            dismiss(binding)
            // gameId travels under the key kindId, matching the request body built in
            // OpenH5GameRequestBlock.
            that.startActivity<X5WebH5GameActivity>(
                "url" to response.loginUrl,
                "platformId" to platformId,
                "kindId" to gameId
            )
        }
    }

}
