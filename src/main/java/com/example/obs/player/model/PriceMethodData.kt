/*
 * Converts amounts between gold coins and one currency using a per-unit rate, and formats them for
 * display with either a currency symbol or a coin image span. Going from gold to the currency
 * multiplies by rate, and going back divides by it. When code is "GOLD" the rate is skipped in
 * both directions. The display methods run the conversion, format the number, then prefix the
 * unit. The class can be serialized and also carried in a Parcel.
 */
package com.example.obs.player.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.drake.engine.base.app
import com.drake.engine.utils.dp
import com.drake.spannable.plus
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.example.obs.player.R
import com.example.obs.player.base.App
import com.example.obs.player.utils.coerceMoney
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.HUNDRED
import com.example.obs.player.utils.toDecimal

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import kotlinx.serialization.Serializable

/**
 * 国家货币交易方式
 * code:货币编码
 * codeName:货币名称
 * currencySymbol:货币符号
 * rate:汇率
 * flag:国家国旗，可空
 */
@Serializable
data class PriceMethodData(
    var code: String = "",
    var codeName: String = "",
    var rate: Double = 0.0,
    var currencySymbol: String = "",
    var flag: String? = "",

    ) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them: code, codeName, rate,
     * currencySymbol, flag. Changing either side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString()
    ) {
    }


    /**
     * 将货币按汇率转化成金币，isDivide100 时结果再除以100
     */
    @JvmOverloads
    fun priceMethodToGold(
        currency: String,
        isDivide100: Boolean = false,
        rate: Double = this.rate
    ): BigDecimal {
        // Non-gold amounts are divided by rate to 34 significant digits. For example "70" at rate
        // 7.0 gives 10, or 0.1 when isDivide100 is set. A zero rate makes BigDecimal.divide throw
        // ArithmeticException.
        return (if (isGold()) {
            currency.toDecimal()
        } else {
            currency.toDecimal()
                .divide(rate.toBigDecimal(), MathContext.DECIMAL128)

        })
            .divide(if (isDivide100) HUNDRED else BigDecimal.ONE, MathContext.DECIMAL128)
    }

    /**
     * 将货币按汇率转化成金币，并对结果做 coerceMoney 处理
     */
    @JvmOverloads
    fun coercePriceMethodToGold(
        currency: String,
        isDivide100: Boolean = false,
        rate: Double = this.rate
    ): BigDecimal {
        // Takes the same arguments as priceMethodToGold, and coerceMoney works on its unrounded
        // quotient.
        return priceMethodToGold(currency, isDivide100, rate).coerceMoney()
    }


    /**
     * 将当前的金币按汇率转化成当前的货币
     * isDivide100 时最终结果再除以100
     */
    @JvmOverloads
    fun goldToPriceMethod(
        gold: String,
        isDivide100: Boolean = false,
        rate: Double = this.rate
    ): BigDecimal {
        // This is the inverse of priceMethodToGold. For example gold "10" at rate 7.0 gives 70, or
        // 0.7 with isDivide100.
        return (if (isGold()) {
            gold.toDecimal()
        } else {
            gold.toDecimal()
                .multiply(rate.toBigDecimal(), MathContext.DECIMAL128)
        })
            .divide(if (isDivide100) HUNDRED else BigDecimal.ONE, MathContext.DECIMAL128)
    }

    /**
     * The Number overload forwards via toString and cannot pass a rate, so this.rate always
     * applies.
     */
    @JvmOverloads
    fun getBankerMoney(
        gold: Number,
        showUnit: Boolean = true,
        @DrawableRes goldIcon: Int = R.drawable.ic_coin_14
    ): CharSequence {
        return getBankerMoney(gold.toString(), showUnit, goldIcon)
    }

    /**
     * 将金币按汇率转化成当前货币，并且转成字符串
     */
    @JvmOverloads
    fun getBankerMoney(
        gold: String,
        showUnit: Boolean = true,
        @DrawableRes goldIcon: Int = R.drawable.ic_coin_14,
        rate: Double = this.rate
    ): CharSequence {
        // isDivide100 is left false here, so the displayed amount is the full converted value.
        val money = goldToPriceMethod(gold, rate = rate).formatMoney()
        // With showUnit, gold shows its code text carrying the coin icon span and other currencies
        // show currencySymbol, each followed by a space and the amount. Without it only the number
        // is returned.
        return if (showUnit) {
            (if (isGold()) code.setSpan(CenterImageSpan(app, goldIcon)) else currencySymbol) + " $money"
        } else money
    }

    //向下截取小数点
    @JvmOverloads
    fun getMoney(
        gold: Number,
        showUnit: Boolean = true,
        @DrawableRes goldIcon: Int = R.drawable.ic_coin_14
    ): CharSequence {
        return getMoney(gold.toString(), showUnit, goldIcon)
    }

    //按汇率转化后向下截取小数点位
    @JvmOverloads
    fun getMoney(
        gold: String,
        showUnit: Boolean = true,
        @DrawableRes goldIcon: Int = R.drawable.ic_coin_14,
        rate: Double = this.rate
    ): CharSequence {
        // The product is taken without a MathContext, so its exact scale reaches formatMoney.
        // RoundingMode.DOWN then rounds toward zero rather than to nearest.
        val money = if (code == "GOLD") {
            gold.formatMoney(roundingMode = RoundingMode.DOWN)
        } else
            gold.toDecimal().multiply(rate.toBigDecimal())
                .formatMoney(roundingMode = RoundingMode.DOWN)
        return if (showUnit) (if (isGold()) code.setSpan(CenterImageSpan(app, goldIcon)) else currencySymbol) + " $money" else money
    }

    /**
     * The icon is drawn at size by size, defaulting to 30dp.
     */
    fun getCodeWithCoin(size: Int = 30.dp): CharSequence {
        return if (isGold()) {
            val drawable = CenterImageSpan(App.application, R.drawable.ic_coin).setDrawableSize(size, size)
            code.setSpan(drawable)
        } else code
    }

    /**
     * 判断是不是金币交易方式
     * */
    fun isGold(): Boolean {
        return code == "GOLD"
    }

    /**
     * Android creates instances from a Parcel through this CREATOR, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PriceMethodData> {
        override fun createFromParcel(parcel: Parcel): PriceMethodData {
            return PriceMethodData(parcel)
        }

        override fun newArray(size: Int): Array<PriceMethodData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order the Parcel constructor reads. flag may be null, and writeString
     * accepts null, so a null flag comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codeName)
        parcel.writeDouble(rate)
        parcel.writeString(currencySymbol)
        parcel.writeString(flag)
    }

}
