/*
 * Turns money amounts given as BigDecimal, String, Number or any object into English-locale text
 * with grouped thousands. It can divide or multiply by a hundred first, and it can shorten large
 * values with a unit suffix for each factor of a thousand. The String, Number and Any? versions
 * all pass through String.toDecimal into the BigDecimal version, so blank, comma-grouped or
 * unparsable input becomes zero instead of throwing. A null passed to the Any? version becomes the
 * text "null", which is also read as zero.
 */
package com.example.obs.player.utils

import com.drake.logcat.LogCat
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

val threshold = BigDecimal("0.01")

val NUMBER_UNITS = arrayOf("", "K", "M", "B", "T", "P", "E")

val HUNDRED = BigDecimal(100)

val SEN = BigDecimal(1000)

fun Number.length() = toString().length

fun BigDecimal.coerceMoney() = when {
    // Values of 0.01 or more in magnitude keep two decimals and smaller ones keep three, so 12.345
    // becomes 12.34 under HALF_EVEN and 0.004567 becomes 0.005. Trailing zeros are then dropped.
    abs() >= threshold -> setScale(2, RoundingMode.HALF_EVEN)
    else -> setScale(3, RoundingMode.HALF_EVEN)
}.stripTrailingZeros()

fun BigDecimal.formatMoney(
    mode: CalculationMode = CalculationMode.DivHundred,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    scale: Int? = null
): String {
    val num = when (mode) {
        // DECIMAL64 limits the quotient to 16 significant digits, so 12345 becomes 123.45.
        CalculationMode.DivHundred -> divide(HUNDRED, MathContext.DECIMAL64)
        CalculationMode.MulHundred -> multiply(HUNDRED)
        else -> this
    }.run {
        when (scale) {
            null -> if (abs() >= threshold) setScale(2, roundingMode) else setScale(
                3,
                roundingMode
            )

            else -> setScale(scale, roundingMode)
        }
    }
    return NumberFormat.getNumberInstance(Locale.ENGLISH).run {
        // Matching the scale keeps NumberFormat from cutting digits. Its minimum fraction digits
        // stay at zero, so 1200 becomes 12.00 and then "12".
        maximumFractionDigits = num.scale()
        format(num)
    }
}

fun String.formatMoney(
    mode: CalculationMode = CalculationMode.DivHundred,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    scale: Int? = null
) = toDecimal().formatMoney(mode, roundingMode, scale)

fun Number.formatMoney(
    mode: CalculationMode = CalculationMode.DivHundred,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    scale: Int? = null
) = toString().formatMoney(mode, roundingMode, scale)

fun formatMoneyWithSuffix(num: String, needDivide100: Boolean): String {
    var result = num.toDecimal().divide(if (needDivide100) HUNDRED else BigDecimal.ONE)
    result = result.coerceMoney()
    // Each unit step divides by a thousand while the value is still large enough
    val suffix = NUMBER_UNITS.reduce { acc, s ->
        if (result >= SEN) {
            result = result.divide(SEN, MathContext.DECIMAL128)
            s
        } else {
            acc
        }
    }

    // Rounding again trims the long fractions left by the division, so 1234567 prints as "1.23M".
    return NumberFormat.getNumberInstance(Locale.ENGLISH).format(result.coerceMoney()) + suffix
}

fun formatPkCoinPoint(num: String): String {
    var result = num.toDecimal()

    val suffix = NUMBER_UNITS.reduce { acc, s ->
        if (result.compareTo(SEN) >= 0) {
            result = result.divide(SEN, MathContext.DECIMAL128)
            s
        } else {
            acc
        }
    }

    // Keeps two decimals rounded toward zero, so 1999 becomes "+1.99K".
    return "+" + NumberFormat
        .getNumberInstance(Locale.ENGLISH)
        .format(result.setScale(2, RoundingMode.DOWN)) + suffix
}

fun Double.nonZero(elseValue: Double = 1.0) = when {
    // A zero fallback is replaced by 1.0, so a zero input never returns 0.0.
    this == 0.0 -> if (elseValue == 0.0) 1.0 else elseValue
    else -> this
}

fun String.toDecimal(): BigDecimal {
    // Commas are removed before parsing, so "1,234.5" reads as 1234.5.
    var num = replace(",", "")
    if (num.isBlank()) num = "0"
    return try {
        BigDecimal(num)
    } catch (e: Exception) {
        BigDecimal.ZERO
    }
}

@JvmOverloads
@Deprecated(message = "慎用", ReplaceWith(""))
fun String.divHundred() = toDecimal().divide(HUNDRED, MathContext.DECIMAL64)

@JvmOverloads
@Deprecated(message = "慎用", ReplaceWith(""))
fun Number.divHundred() = toString().toBigDecimal().divide(HUNDRED, MathContext.DECIMAL64)

/**
 * 慎用此方法, 誤用容易丟失精度
 * */
@Deprecated(message = "慎用", ReplaceWith(""))
fun String.multipleHundred() = toDecimal().multiply(HUNDRED)

/**
 * 慎用此方法, 誤用容易丟失精度
 * */
@Deprecated(message = "慎用", ReplaceWith(""))
fun Number.multipleHundred() = toString().toBigDecimal().multiply(HUNDRED)

/**
 * 除法函數
 * */
@Deprecated(message = "慎用", ReplaceWith(""))
fun BigDecimal.div(
    divisor: BigDecimal,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    scale: Int = 2
): BigDecimal =
    if (divisor.signum() != 0) this.divide(divisor, scale, roundingMode)
    else BigDecimal.valueOf(0L).also {
        // A zero divisor logs both operands and returns zero instead of throwing. Otherwise the
        // result has a fixed scale, so 10 divided by 3 gives 3.33.
        LogCat.d("被除數:${this.toPlainString()}  除數: ${divisor.toPlainString()}")
    }

fun String.removeThousandsSeparators() = replace(",", "").ifBlank { "0" }

/** An amount of any kind (Long, Double, String ...) formatted as [String.formatMoney] does. */
fun formatMoney(
    num: Any?,
    mode: CalculationMode = CalculationMode.DivHundred,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    scale: Int? = null
) = num.toString().formatMoney(mode, roundingMode, scale)
