/*
 * Request body block that sends the user's price method code as the JSON currency field.
 */
package com.example.obs.player.vm.game

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig

val currencyRequest: BodyRequest.() -> Unit = {
    json("currency" to UserConfig.priceMethod.code)
}
