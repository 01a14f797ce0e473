package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** An interactive toy of the anchor: its price and vibration grade; [select] marks the one picked in the panel. */
@Serializable
data class ToyConfigDto(
    var id: String = "",
    var toyName: String = "",
    var toyPrice: String = "0",
    var baubleGrade: Int = 0,
) {
    @Transient var select: Boolean = false
    val isSelect get() = select
}
