/*
 * Uses a VND price method at rate 7 to check conversion between gold and that currency, and the
 * two rounding styles of money text.
 */
package com.example.obs.player.model

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** U2: gold <-> display currency at the price method's rate; banker money rounds, plain money truncates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceMethodDataTest {
    private val vnd = PriceMethodData("VND", rate = 7.0, currencySymbol = "₫")

    @Test
    fun convertsBothWaysAndFormats() {
        // 700 in VND at rate 7 is 100 gold. In the other direction, 100 gold with isDivide100 set
        // gives 7.
        assertEquals(0, BigDecimal(100).compareTo(vnd.priceMethodToGold("700")))
        assertEquals(0, BigDecimal(7).compareTo(vnd.goldToPriceMethod("100", isDivide100 = true)))
        assertEquals("₫ 0.7", vnd.getBankerMoney("10").toString())
        // 1.65 works out to 0.1155. The banker form rounds it to 0.12, the plain form truncates it
        // to 0.11, and the false argument leaves the currency symbol off.
        assertEquals(listOf("0.12", "0.11"), listOf(vnd.getBankerMoney("1.65", false), vnd.getMoney("1.65", false)).map { it.toString() })
        assertEquals("0.5", PriceMethodData("GOLD").getMoney("50", false).toString())
    }

    @Test
    fun zeroRateCannotConvertToGold() {
        assertThrows(ArithmeticException::class.java) { vnd.copy(rate = 0.0).priceMethodToGold("1") }
    }
}
