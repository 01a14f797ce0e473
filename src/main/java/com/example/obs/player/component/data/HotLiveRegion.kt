package com.example.obs.player.component.data

import kotlinx.serialization.Serializable

/** A hot region of the Live tab: its name, code (the rooms' area) and flag; passed to LiveHotRegionFragment in a bundle. */
@Serializable
data class HotLiveRegion(
    val areaName: String = "",
    val areaCode: String = "",
    val iconUrl: String = "",
    val liveCount: Int = 0,
) : java.io.Serializable
