package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The player's wallet (member-wallets/get): the balance. */
@Serializable
data class MemberWalletsDto(var balance: String? = null)
