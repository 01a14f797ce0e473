package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A betting chip: [number] in the pricing currency, [gold] in gold cents. */
@Serializable
data class Chip(
    var number: Long = 0,
    var gold: Long = 0,
    var isCustom: Boolean = false,
    var isShow: Boolean = true,
    val icon: Int = 0,
    val iconWithPadding: Int = 0,
    /** The chip's place in the list the server gives (the custom chip last). */
    var id: Int = 0,
) : java.io.Serializable {
    /** The chips of one pricing method. */
    data class PokerList(val priceMethod: String, val chips: List<Chip>)
}
