/*
 * Pins the money helpers: cent amounts are scaled, comma-grouped and rounded, with K/M suffixes
 * and signed PK points, and bad text or a zero divisor gives zero.
 */
package com.example.obs.player.utils

import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MathUtilsTest {
    @Test
    fun formatsCentsWithSuffixesAndPkPoints() {
        assertEquals("1,234.56", "123456".formatMoney())
        // 1.23M matches 123456789 read as cents, that is 1,234,567.89.
        assertEquals("1.23M", formatMoneyWithSuffix("123456789", true))
        // 1999 gives 1.99K rather than 2.00K, so the K value is cut, not rounded to nearest, and a
        // plus sign is added.
        assertEquals("+1.99K", formatPkCoinPoint("1999"))
        assertEquals("12,300", 123.formatMoney(CalculationMode.MulHundred))
    }

    @Test
    fun roundingRulesAndBadInput() {
        // 0.125 gives 0.12 by default but 0.13 with UP, so the default rounding is not half-up.
        assertEquals("0.12", "0.125".formatMoney(CalculationMode.Normal))
        assertEquals("0.13", "0.125".formatMoney(CalculationMode.Normal, RoundingMode.UP))
        assertEquals("0.005", BigDecimal("0.0049").coerceMoney().toPlainString())
        assertEquals(BigDecimal.ZERO, "abc".toDecimal())
        assertEquals(BigDecimal("1234.5"), "1,234.5".toDecimal())
        // A zero divisor yields zero instead of throwing, and 10 / 3 keeps two decimals.
        assertEquals(BigDecimal.ZERO, BigDecimal.TEN.div(BigDecimal.ZERO))
        assertEquals(BigDecimal("3.33"), BigDecimal.TEN.div(BigDecimal("3")))
    }
}
