package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Flag image of each area, by area code. */
@Serializable
data class RegionFlagsModel(val flags: Map<String, String> = emptyMap())
