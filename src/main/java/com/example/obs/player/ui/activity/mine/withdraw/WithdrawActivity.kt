/*
 * Withdraws to a bank card. initData loads the withdraw channels (type 0 is the bank channel, type
 * 1 the digital one), then the player's cards, then the withdraw config with the balance, and
 * onRestart reruns it so a card chosen on ChooseBankCardActivity shows. withdraw checks the amount
 * against the config and posts it under a loading dialog, then reloads the config so the balance
 * updates. configuration, mBankCardModel and config are shared between the load and withdraw.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityWithdrawBinding
import com.example.obs.player.model.BankCardModel
import com.example.obs.player.model.WithdrawConfigData
import com.example.obs.player.model.WithdrawalListModel
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.multipleHundred
import com.example.obs.player.utils.toDecimal
import kotlin.jvm.internal.Ref

/**
 * Withdraw (the Me tab's entry): to the player's default bank card with the fund password, over the server's bank
 * channel; the digital-wallet channel opens [DCWithdrawActivity]. An amount held back by the audit gets its hint.
 */
class WithdrawActivity : BasicToolbarActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw) {
    /**
     * Set by the first load; since it is lateinit, reading it before then throws.
     */
    lateinit var configuration: WithdrawalListModel.WithdrawChannel
    private var digitalChannel: WithdrawalListModel.WithdrawChannel? = null
    val currencyCode get() = UserConfig.priceMethod.code
    val isGoldCoin get() = currencyCode == UserConfig.GOLD.code
    var mBankCardModel: BankCardModel? = null
    /**
     * A default object until the load replaces it; withdraw compares the amount with its
     * canOutMoney and balance.
     */
    private var config = WithdrawConfigData()

    override fun initView() {
        title = languageString("common.withdraw")
        binding.btnSubmit.setOnClickListener(this)
        binding.tvDigital.setOnClickListener(this)
        binding.tvBank.setOnClickListener(this)
    }

    override fun initData() {
        scopeNetLife {
            val channels = Post<WithdrawalListModel>("/finance-service/withdraw-app/withdraw-channel/list").await().channels
            // first throws when no channel has withdrawType 0, and that ends the load in the
            // scope's error handling before the cards and the config load.
            configuration = channels.first { it.withdrawType == 0 }
            digitalChannel = channels.firstOrNull { it.withdrawType == 1 }
            val cards = WithdrawActivitySubBankListPost("/finance-service/member-banks/v2/app/get",
                block = WithdrawActivitySubBankListBankCardList(this@WithdrawActivity))
            // Prefers the card marked as default, else the first card; with no cards it stays null
            // and withdraw does nothing.
            mBankCardModel = cards.firstOrNull { it.isDefault } ?: cards.firstOrNull()
            binding.tvBank.text = mBankCardModel?.let { "${it.bankName} ${it.cardNumber}" }.orEmpty()
            loadConfig()
        }
    }

    /** Back from the card list: the card chosen there is the server's default now. */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    /**
     * Declared on CoroutineScope so both initData's scope and withdraw's scope can call it.
     */
    private suspend fun kotlinx.coroutines.CoroutineScope.loadConfig() {
        config = Post<WithdrawConfigData>("/finance-service/withdraw-app/loadWithDrawConfig").await()
        // The balance is stored globally as a string, then shown in the display currency.
        UserConfig.setWalletBalance(config.balance.toString())
        binding.tvBalance.text = UserConfig.priceMethod.getMoney(UserConfig.walletBalance)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.btnSubmit -> withdraw()
            // The card list gets the currency code as its "currency" extra.
            binding.tvBank -> openActivity<ChooseBankCardActivity>("currency" to currencyCode)
            // Without a digital channel from the server the tap does nothing.
            binding.tvDigital -> digitalChannel?.let {
                openActivity<DCWithdrawActivity>("configuration" to it, "currencyCode" to currencyCode,
                    "currencySymbol" to UserConfig.priceMethod.currencySymbol)
            }
        }
    }

    /** Sends the withdrawal; an amount within the balance but above the audit-free part gets the audit hint instead. */
    fun withdraw() {
        val text = binding.etAmount.text.toString().trim()
        // An empty amount or a missing card returns silently, with no toast.
        if (text.isEmpty() || mBankCardModel == null) return
        val amount = text.multipleHundred()
        // Both sides are compared in the units multipleHundred produces. With canOutMoney 30000
        // and balance 50000, an amount of 40000 gets the hint, 20000 is sent, and 60000 is also
        // sent and left to the server.
        if (amount > config.canOutMoney.toBigDecimal() && amount <= config.balance.toBigDecimal()) {
            tipDialog(WithdrawActivityWithdrawCheck)
            return
        }
        // The whole-number amount string is wrapped once and passed twice to the request builder.
        val hundredths = Ref.ObjectRef<String>().apply { element = amount.toLong().toString() }
        scopeDialog {
            WithdrawActivityWithdrawPost("/finance-service/withdraw-app/withdraw",
                block = WithdrawActivityWithdrawRequest(this@WithdrawActivity, binding.etPassword.text.toString(), hundredths, hundredths))
            // Runs only after the post returns without error; the amount field clears and the
            // config reloads to refresh the balance.
            showToast(languageString("withdraw.submitted"))
            binding.etAmount.setText("")
            loadConfig()
        }
    }
}
