/*
 * Adds the user's current pricing method code to a body request as the pricingMethod parameter;
 * the balance request uses it.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig

internal object ConversionActivityLoadDataPricingMethod : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.param("pricingMethod", UserConfig.priceMethod.code)
    }
}
