package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** Whether the logged-in player is a visitor (guest) account. */
@Serializable
data class VisitorModel(val result: Boolean = false)
