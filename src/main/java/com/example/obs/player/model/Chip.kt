package com.example.obs.player.model

/** A betting chip: [number] in the pricing currency, [gold] in gold cents. */
data class Chip(
    var number: Long = 0,
    var gold: Long = 0,
    var isCustom: Boolean = false,
    var isShow: Boolean = true,
    val icon: Int = 0,
    val iconWithPadding: Int = 0,
) {
    /** The chips of one pricing method. */
    data class PokerList(val priceMethod: String, val chips: List<Chip>)
}
