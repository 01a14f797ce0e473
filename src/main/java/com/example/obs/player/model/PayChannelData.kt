package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.utils.divHundred
import com.example.obs.player.utils.toDecimal
import kotlinx.serialization.Serializable

/**
 * A pay way of a recharge channel as the server lists it (amounts in hundredths): its type (1 online, 2/5 bank
 * list, 3 bank transfer, 4 agent, 6 crypto), limits and preset amounts in fiat and, for crypto, in coins; the
 * merchant banks, the crypto address and its QR code. [inputAmount] is the amount typed on its page.
 */
@Serializable
class PayChannelData(
    var id: Int = 0,
    var name: String = "",
    var icon: String = "",
    var rechargeType: Int = 0,
    var minAmount: Long = 0,
    var maxAmount: Long = 0,
    var amountOptions: List<Long> = emptyList(),
    var digitMinAmount: Long = 0,
    var digitMaxAmount: Long = 0,
    var digitAmountOptions: List<Long> = emptyList(),
    var merchantBanks: List<MerchantBank> = emptyList(),
    var digitalWalletAddress: String = "",
    var qrCodeUrl: String = "",
) : BaseObservable(), java.io.Serializable {
    var isChecked = false
    var inputAmount = ""
    var isDigitCoin = false
    var mCurrencySymbol = ""

    /** A bank the channel takes transfers into. */
    @Serializable
    class MerchantBank(var id: String = "", var bankName: String = "", var cardNumber: String = "", var name: String = "") : java.io.Serializable

    /** A preset amount (in units) and whether it is the one typed. */
    class AmountOption(val amount: String, var checked: Boolean = false) : BaseObservable(), java.io.Serializable

    /** The largest amount that may be typed, in units (of coins on the crypto side). */
    fun enterMaxValue(): String = (if (isDigitCoin) digitMaxAmount else maxAmount).divHundred().stripTrailingZeros().toPlainString()

    private fun enterMinValue() = (if (isDigitCoin) digitMinAmount else minAmount).divHundred()

    /** The typed amount lies within the channel's limits. */
    fun insideRange(): Boolean {
        val amount = inputAmount.toDecimal()
        return inputAmount.isNotEmpty() && amount >= enterMinValue() && amount <= enterMaxValue().toDecimal()
    }

    /** The preset amounts of the side shown (fiat or coins). */
    fun payAmountOption(): List<AmountOption> =
        (if (isDigitCoin) digitAmountOptions else amountOptions).map { AmountOption(it.divHundred().stripTrailingZeros().toPlainString()) }
}
