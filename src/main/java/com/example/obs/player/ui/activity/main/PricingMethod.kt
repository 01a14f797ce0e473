package com.example.obs.player.ui.activity.main

import kotlinx.serialization.Serializable

/** A currency the player may price in. */
@Serializable
data class PricingMethod(
    val currencyCode: String = "",
    val name: String = "",
    val currencySymbol: String = "",
    val rate: Double = 0.0,
    val visible: Boolean = false,
)
