/*
 * Shows a prepared digital-wallet withdrawal from the WithdrawModel extra and submits it with the
 * fund password. The wallet is the model's dcList entry at defaultIndex. On success a toast shows,
 * a "finish" event goes out for the withdraw page, and this page closes.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityDcwithdrawalConfirmBinding
import com.example.obs.player.model.WithdrawModel
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.multipleHundred

/**
 * Confirms a digital-wallet withdrawal: amount, coins that arrive, fee, rate and the wallet; with the fund password it
 * goes to the server, and the withdraw page closes ("finish" event).
 */
class DCWithdrawalConfirmActivity : BasicToolbarActivity<ActivityDcwithdrawalConfirmBinding>(R.layout.activity_dcwithdrawal_confirm) {
    private val data: WithdrawModel by bundle()
    private val currencySymbol: String by bundle()
    /**
     * Read on each access; defaultIndex must be a valid index into dcList, or the first access in
     * initView throws.
     */
    private val wallet get() = data.dcList[data.defaultIndex]

    override fun initView() {
        title = languageString("common.withdraw")
        binding.tvAmount.text = "$currencySymbol${data.amountStr}"
        binding.tvArrive.text = "${data.arriveDc} ${data.currencyDescription}"
        binding.tvFee.text = data.formatHandlingFee
        binding.tvRate.text = data.formatRate
        binding.tvWallet.text = "${wallet.typeName} ${wallet.address}"
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun initData() {}

    override fun onClick(v: View) {
        // Any other view handed to this listener is ignored.
        if (v != binding.btnConfirm) return
        scopeDialog {
            Post<String>("/finance-service/withdraw-app/withdraw") {
                // The password is the MD5 of the typed text plus UserConfig.key. multipleHundred's
                // result is cut to a whole number by toLong before being sent as a string, and
                // withdrawType 1 is the digital channel, the same type WithdrawActivity treats as
                // digital.
                json("walletId" to wallet.id, "password" to MD5Util.md5(binding.etPassword.text.toString() + UserConfig.key),
                    "amount" to data.amountStr.multipleHundred().toLong().toString(), "withdrawType" to 1,
                    "withdrawChannelId" to data.withdrawChannelId)
            }.await()
            showToast(languageString("withdraw.submitted"))
            // The event carries an empty payload, and receivers match it by the "finish" tag.
            sendEvent("", "finish")
            finish()
        }
    }
}
