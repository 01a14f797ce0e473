/*
 * Builds the suspend block that loads exchange rates and then platform balances, one request after
 * the other. It shows the balance in the user's pricing currency and fills the adapter. The
 * adapter also gets a flag that is true when the raw balance is at least 100, so a balance of 99.5
 * gives false.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.Post
import com.drake.tooltip.toast
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.GameRateData
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.utils.GlideUtils
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.languageString
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope

/**
 * If either request fails, the block stops before any view is updated, although a successful rate
 * request has already replaced gameRate.
 */
internal fun loadDataBody(activity: ConversionActivity): suspend CoroutineScope.() -> Unit = {
    activity.gameRate = Post<List<GameRateData>>("/game-service/game/platform-exchange-rate/get").await()
    activity.platformBalanceData = Post<PlatformBalanceData>(
        "/game-service/game/new/platform-balance/get",
        block = ConversionActivityLoadDataPricingMethod
    ).await()

    // Gold pricing shows no currency symbol
    val currencySymbol = if (UserConfig.priceMethod.code != "GOLD") UserConfig.priceMethod.currencySymbol else ""
    activity.binding.tvCurrency.text = "$currencySymbol ${
        UserConfig.goldToPriceMethod(activity.platformBalanceData.balance)
            .formatMoney(roundingMode = RoundingMode.DOWN)
    }"
    GlideUtils.load(UserConfig.priceMethod.flag, activity.binding.ivUserCurrency)
    GlideUtils.load(UserConfig.priceMethod.flag, activity.binding.ivCurrencyIcon)
    activity.binding.tvCurrencySymbol.text = UserConfig.priceMethod.code

    activity.adapter.setNewData(
        activity.platformBalanceData.platformList,
        activity.platformBalanceData.balance >= 100.0,
        activity.gameRate
    )
    activity.platformBalanceData.balance

    if (activity.isRefresh) {
        // The flag is cleared before the toast, so the success message shows only on the first
        // load that completes after isRefresh is set.
        activity.isRefresh = false
        toast(languageString("refresh.success"))
    }
}
