package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The room's gifts (gift list, viibo list, backpack). */
class GiftListDto {
    /**
     * A gift: its price in hundredths of a coin; [giftCount] the number held in the backpack (0 for the shop);
     * [animationUrl] its SVGA effect, [stopTime] how long (ms) it stays on a row, [isBarrage] whether it goes to the feed.
     */
    @Serializable
    data class RowsBean(
        var id: String? = null,
        var giftName: String? = null,
        var price: String? = null,
        var imgUrl: String? = null,
        var isBaubleRelated: String? = null,
        var giftCount: Int = 0,
        var animationUrl: String? = null,
        var stopTime: String? = null,
        var isBarrage: Boolean = false,
    )
}
