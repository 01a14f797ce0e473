package com.example.obs.player.model.live

import kotlinx.serialization.Serializable

/** First top-up gift package state of the live room. */
@Serializable
class GiftPackageModel(val isDisplayFoldGiftIcon: Boolean = false)
