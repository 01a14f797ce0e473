package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The player's details as pushed to the gift panel (EventBus): the balance. */
@Serializable
data class UserDetailsNewDto(var balance: String? = null, var superAdmin: Boolean = false)
