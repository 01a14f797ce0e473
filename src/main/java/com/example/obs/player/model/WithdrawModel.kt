package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.utils.toDecimal
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.serialization.Serializable

/**
 * The digital-wallet withdrawal page's state: the channel's limits (units), fee and coin rate, the player's
 * balance and audit-free part (hundredths of gold), the rate of the display currency, the wallets and the amount
 * typed ([enterAmount], in the display currency), and what the confirm page shows.
 */
class WithdrawModel : BaseObservable(), java.io.Serializable {
    var feeValue = 0.0
    var feeType = 0
    var feeAmountMax = 0.0
    var sectionMax = 0.0
    var sectionMin = 0.0
    var fullHint = ""
    var hint = ""
    var rate = 1.0
    var rateDescription = ""
    var currencyDescription = ""
    var currencyCode = ""
    var currencySymbol = ""
    var currencyRate = 1.0
    var withdrawChannelId = 0
    var balance = 0.0
    var canOutMoney = 0.0
    var withdrawRule = 0
    var canOutTimes = 0
    var dcList: List<DigitalWalletData> = emptyList()
    var blackIndex = -1
    var defaultIndex = 0
    var enterAmount = ""
    var amountStr = ""
    var arriveDc = ""
    var handlingFee = ""
    var formatHandlingFee = ""
    var formatRate = ""

    /** A wallet as the withdrawal lists it; a blacklisted one can't receive. */
    @Serializable
    data class DigitalWalletData(
        var id: String = "",
        var typeName: String = "",
        var address: String = "",
        var defaulted: Boolean = false,
        var blacklist: Boolean = false,
    ) : java.io.Serializable

    private fun amount() = (amountStr.ifEmpty { enterAmount }).toDecimal()

    /** The fee on the amount: a percentage capped at [feeAmountMax] (type 1), else a fixed amount. */
    private fun fee(): BigDecimal = if (feeType == 1)
        amount().multiply(feeValue.toBigDecimal()).divide(BigDecimal(100), MathContext.DECIMAL64).min(feeAmountMax.toBigDecimal())
    else feeValue.toBigDecimal()

    /** The coins that arrive: the amount less the fee, at the channel's rate (none below zero). */
    fun estimatedAccount(): String =
        amount().subtract(fee()).multiply(rate.toBigDecimal()).max(BigDecimal.ZERO).setScale(2, RoundingMode.DOWN).toPlainString()

    /** [estimatedAccount] as shown: "" with no amount, "0" when nothing arrives. */
    fun formatEstimatedAccount(): String =
        if (amount().signum() == 0) "" else estimatedAccount().toBigDecimal().stripTrailingZeros().toPlainString()

    fun onFormatHandlingFee(): String = "$currencySymbol${fee().setScale(2, RoundingMode.UP).stripTrailingZeros().toPlainString()}"

    fun exchangeRate(): String = rateDescription.ifEmpty { "1:$rate" }
}
