/*
 * Fills a tip dialog warning that the balance is below the game's minimum gold amount, and wires
 * its two buttons. The handler is invoked with the dialog's binding. Every branch reads
 * UserConfig.isAuto(), so auto and manual modes get different text and different positive actions.
 * The negative button always opens the game's login URL in X5WebH5GameActivity.
 */
package com.example.obs.player.model

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.drake.serialize.intent.putExtras
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.activity.mine.SettingPasswordActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.languageString
import java.util.Locale

internal class JumpThirdPartyGameTipHandler(
    private val response: LoginGameData,
    private val activity: AppCompatActivity,
    private val gameName: String,
    private val platformId: Long,
    private val gameId: String,
) : (DialogTipBinding, TipDialog) -> Unit {

    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {

        binding.title.text = languageString("common.hint")
        // The minimum amount is formatted through the price method's getMoney, then substituted
        // into the localized template chosen by mode, using the default locale.
        binding.message.text = String.format(
            Locale.getDefault(),
            languageString(if (UserConfig.isAuto() == 1) "auto.balance.not.enough" else "manual.money.not.enough"),
            UserConfig.getPriceMethod().getMoney(response.minimumGoldAmount)
        )
        // In manual mode the positive label is not set here, so it keeps whatever text the binding
        // already had.
        if (UserConfig.isAuto() == 1) binding.positive.text = languageString("alert.goTo.recharge")
        binding.negative.text = languageString("transfer.alert.direct")
        binding.positive.setOnClickListener {
            binding.dismiss()
            // Mode is read again at click time rather than captured when the dialog was filled.
            if (UserConfig.isAuto() == 1) {
                // Without a transaction PIN the user has to set one before recharging
                if (UserConfig.getUserData().txPin.isEmpty()) {
                    activity.startActivity(Intent(activity, SettingPasswordActivity::class.java))
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            RechargeChannelActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
            } else {
                // Manual mode passes the login URL and game identifiers to showRechargeDialog
                // instead of opening a screen here.
                showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
            }
        }
        binding.negative.setOnClickListener {
            binding.dismiss()
            activity.startActivity(
                Intent(
                    activity,
                    X5WebH5GameActivity::class.java
                ).apply {
                    // The game id travels under the key kindId, the same key the login request
                    // body uses.
                    putExtras(
                        "url" to response.loginUrl,
                        "platformId" to platformId,
                        "kindId" to gameId
                    )
                }
            )
        }
    }

}
