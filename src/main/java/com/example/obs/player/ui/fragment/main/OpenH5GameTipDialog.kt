/*
 * Fills in the tip dialog that shows the required minimum gold amount and sets up its two buttons.
 * The positive button leads to recharging. In auto mode it goes to password setup or a recharge
 * channel, and otherwise to the fragment's recharge dialog. The negative button opens the game's
 * login URL directly in the web game activity. Each button dismisses the dialog before it acts.
 */
package com.example.obs.player.ui.fragment.main

import android.content.Intent
import com.drake.serialize.intent.openActivity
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

class OpenH5GameTipDialog(
    private val response: LoginGameData,
    private val fragment: GameFragment,
    private val gameName: String,
    private val platformId: Long,
    private val gameId: String
) : (DialogTipBinding, TipDialog) -> Unit {
    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        binding.title.text = languageString("common.hint")
        // The message template depends on auto or manual mode. Its placeholder is filled with
        // minimumGoldAmount, formatted by the current price method.
        binding.message.text = String.format(
            Locale.getDefault(),
            languageString(
                if (UserConfig.isAuto() == 1) {
                    "auto.balance.not.enough"
                } else {
                    "manual.money.not.enough"
                }
            ),
            UserConfig.getPriceMethod().getMoney(response.minimumGoldAmount)
        )
        // Only auto mode replaces the positive button's text. In manual mode the layout's default
        // text stays.
        if (UserConfig.isAuto() == 1) {
            binding.positive.text = languageString("alert.goTo.recharge")
        }
        binding.negative.text = languageString("transfer.alert.direct")
        binding.positive.setOnClickListener {
            binding.dismiss()
            if (UserConfig.isAuto() == 1) {
                // If txPin is empty, the user is sent to set a password instead of going to
                // recharge.
                if (UserConfig.getUserData().txPin.isEmpty()) {
                    fragment.openActivity<SettingPasswordActivity>()
                } else {
                    val intent = Intent(fragment.activity, RechargeChannelActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.startActivity(intent)
                }
            } else {
                // Manual mode passes the login URL and game details on to the fragment's recharge
                // dialog.
                fragment.showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
            }
        }
        binding.negative.setOnClickListener {
            binding.dismiss()
            // The game id is passed under the extra key kindId.
            fragment.openActivity<X5WebH5GameActivity>(
                "url" to response.loginUrl,
                "platformId" to platformId,
                "kindId" to gameId
            )
        }
    }
}
