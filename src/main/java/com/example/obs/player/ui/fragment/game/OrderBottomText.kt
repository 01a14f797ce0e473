/*
 * Builds the colored money text that replaces a regex match in the order summary. When the view
 * model's order type is 4, the amount is the price method's banker conversion of the shared pay
 * money. Otherwise it is the sum of price times multiple over the byte-type entries. In both cases
 * the currency symbol is prefixed and the color #FF155C is applied.
 */
package com.example.obs.player.ui.fragment.game

import com.drake.spannable.span.ColorSpan
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.vm.game.GameOrderDialogViewModel
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import com.drake.spannable.setSpan

internal class OrderBottomText(
    private val viewModel: GameOrderDialogViewModel,
    private val payMoney: Ref.LongRef,
    private val orderDto: PlayerGameOrderDto,
    private val numberFormat: DecimalFormat
) : Function1<MatchResult, Any?> {
    override fun invoke(it: MatchResult): Any? {
        val baseMoneyStr = if (4 == viewModel.getOrderType()) {
            UserConfig.getPriceMethod()!!.getBankerMoney(payMoney.element.toString(), false)
        } else {
            var totalMoney = 0.0
            for (it in orderDto.orderArr.getByteTypeList()) {
                // Prices are strings parsed with the given format, so a price of "2.50" with
                // multiple 4 adds 10.0.
                totalMoney = totalMoney + (numberFormat.parse(it.getPrice()).toDouble() * it.getmMultiple())
                it.getBetNum()
            }
            formatMoney(totalMoney, CalculationMode.Normal)
        }
        return (UserConfig.getPriceMethod()!!.currencySymbol + baseMoneyStr).setSpan(ColorSpan("#FF155C"))
    }
}
