package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentRecharge1Binding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.divHundred
import com.example.obs.player.utils.languageString

/**
 * A bank-transfer pay way (type 3): the merchant bank to pay into, the amount, the payer's name and a remark. The
 * order is placed with the server; the tip then leads to [com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity].
 */
class RechargeFragment01 : BasicFragment<FragmentRecharge1Binding>(R.layout.fragment_recharge1) {
    private val payChannel: PayChannelData by bundle()
    private val currencySymbol: String by bundle()
    private val money = MutableLiveData("")

    val rechargeChannelNewId get() = payChannel.id
    val shownBankName get() = payChannel.merchantBanks.firstOrNull()?.bankName.orEmpty()
    val depositCardNumber get() = payChannel.merchantBanks.firstOrNull()?.cardNumber.orEmpty()
    val insideName get() = binding.etName.text.toString().trim()
    val insideRemake get() = binding.etRemark.text.toString().trim()

    override fun initView() {
        binding.tvBank.text = "$shownBankName $depositCardNumber"
        binding.etAmount.doAfterTextChanged { money.value = it.toString() }
        binding.btnNext.setOnClickListener(this)
    }

    override fun initData() {
        money.observe(viewLifecycleOwner, FunctionObserver(RechargeMoneyObserver(this)))
        sendEvent(rangeOf(payChannel, currencySymbol), "range")
    }

    /** The typed amount becomes the pay way's amount. */
    fun moneyObserver(amount: String) {
        payChannel.inputAmount = amount
    }

    override fun onClick(v: View) {
        if (v != binding.btnNext) return
        if (!payChannel.insideRange()) return showToast(rangeHint(payChannel, currencySymbol))
        scopeDialog {
            val gaid = EventTrackingHubUtil.getGoogleAdvertisingId()
            val bankId = payChannel.merchantBanks.firstOrNull()?.id.orEmpty()
            postRecharge("/finance-service/transaction-order/v2/deposit",
                block = RechargeOrderBody01(payChannel.inputAmount, this@RechargeFragment01, "3", bankId, gaid, EventTrackingHubUtil.adjustId))
            tipDialog(RechargeTipDialogSetup(this@RechargeFragment01))
        }
    }

    companion object {
        fun newInstance(data: PayChannelData, currencyRate: Double, currencyCode: String, currencySymbol: String) =
            RechargeFragment01().putArgs("payChannel" to data, "currencyRate" to currencyRate,
                "currencyCode" to currencyCode, "currencySymbol" to currencySymbol)
    }
}

/** The pay way's limits (in units) with the currency symbol, as the "range" event and the hint carry them. */
internal fun rangeOf(channel: PayChannelData, symbol: String): Array<String> =
    arrayOf(channel.minAmount, channel.maxAmount).map { "$symbol${it.divHundred().stripTrailingZeros().toPlainString()}" }.toTypedArray()

/** The message for an amount outside the pay way's limits. */
internal fun rangeHint(channel: PayChannelData, symbol: String): String =
    rangeOf(channel, symbol).let { String.format(languageString("pay.channel.hint.format"), it[0], it[1]) }
