/*
 * Fills each recover-all row with the platform's name and its balance converted into the user's
 * display currency, using the exchange rates passed in. A row whose platform has no rate keeps an
 * empty amount.
 */
package com.example.obs.player.adapter

import com.example.obs.player.R
import com.example.obs.player.base.BaseBindingViewHolder
import com.example.obs.player.base.BaseQuickBindingAdapter
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ItemRecycleAllBinding
import com.example.obs.player.model.GameRateData
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.utils.formatMoney
import java.math.BigDecimal
import java.math.MathContext

/** The platforms whose balances the recover-all dialog brings back: name and balance in the display currency. */
class RecycleAllAdapter(private val gameRate: List<GameRateData>) :
    BaseQuickBindingAdapter<RecycleAllAdapter.RecycleBean, ItemRecycleAllBinding>(R.layout.item_recycle_all) {

    data class RecycleBean(var isSuccess: Boolean, val platforms: PlatformBalanceData.Platform)

    override fun onConvert(helper: BaseBindingViewHolder<ItemRecycleAllBinding>, item: RecycleBean, binding: ItemRecycleAllBinding) {
        binding.tvName.text = item.platforms.platformName
        /**
         * The amount is cleared first because rows are reused; otherwise a platform with no rate
         * would show the previous row's amount.
         */
        binding.tvMoney.text = ""
        val rate = gameRate.firstOrNull { it.platformId == item.platforms.platformId }?.exchangeInRate ?: return
        /**
         * score is divided by exchangeInRate with DECIMAL64, so non-terminating quotients don't
         * throw, then multiplied by the price method's rate; for example, 100 / 2 × 7 gives 350.
         */
        val money = BigDecimal.valueOf(item.platforms.score).divide(BigDecimal(rate.toString()), MathContext.DECIMAL64)
            .multiply(BigDecimal(UserConfig.getPriceMethod().rate.toString()))
        binding.tvMoney.text = UserConfig.getPriceMethod().currencySymbol + money.formatMoney()
    }
}
