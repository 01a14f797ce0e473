/*
 * Configuration block that adds a fixed gameId parameter to a BodyRequest.
 */
package com.example.obs.player.component.data

import com.drake.net.request.BodyRequest

val Get100PeriodTrendBlock: BodyRequest.() -> Unit = {
    param("gameId", "180204113800041")
}
