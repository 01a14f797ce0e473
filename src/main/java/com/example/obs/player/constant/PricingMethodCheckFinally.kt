/*
 * Decides where to send the user once a request scope ends, with or without an error: it counts
 * the pricing methods that are visible or are the user's current one, opens the pricing choice
 * screen when several remain or the main screen otherwise, then runs the callback.
 */
package com.example.obs.player.constant

import android.content.Intent
import com.drake.net.scope.AndroidScope
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.FirstPricingMethodActivity

internal class PricingMethodCheckFinally(private val checkCallback: () -> Unit) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        val list = AppConfig.pricingMethodList
        val newPriceMethods = list.filter { it.visible || UserConfig.priceMethod.code == it.currencyCode }
        // Let the user choose a pricing method only when more than one is available
        if (newPriceMethods.size > 1) {
            com.drake.engine.base.currentActivity?.let { it.startActivity(Intent(it, FirstPricingMethodActivity::class.java)) }
        } else {
            com.drake.engine.base.currentActivity?.let { it.startActivity(Intent(it, MainActivity::class.java)) }
        }
        // Runs even when there is no current activity and no screen was started.
        checkCallback()
    }

}
