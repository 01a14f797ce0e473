package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The withdraw channels the server offers the player. */
@Serializable
data class WithdrawalListModel(var channels: List<WithdrawChannel> = emptyList()) {
    /**
     * A withdraw channel: 0 to a bank card, 1 to a digital wallet; its limits (hundredths), fee (type 1 a percentage
     * capped at [feeAmountMax], else a fixed amount), the coin's rate and the hints shown.
     */
    @Serializable
    data class WithdrawChannel(
        var id: Int = 0,
        var name: String = "",
        var withdrawType: Int = 0,
        var sectionMin: Long = 0,
        var sectionMax: Long = 0,
        var feeType: Int = 0,
        var feeValue: Double = 0.0,
        var feeAmountMax: Double = 0.0,
        var rate: Double = 1.0,
        var rateDescription: String = "",
        var currencyDescription: String = "",
        var hint: String = "",
        var fullHint: String = "",
    ) : java.io.Serializable
}
