/*
 * Fetches the pricing-method setting on Dispatchers.IO and stores it in UserConfig.priceMethod; on
 * failure await throws and the old value is kept.
 */
package com.example.obs.player.constant

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.pricingMethodCheck() {
    val data = NetDeferred(async(
        Dispatchers.IO + SupervisorJob()
    ) {
        postPricingMethod("/membership-service/vuubo/setting-valuation/get")
    }).await()
    UserConfig.priceMethod = data
}
