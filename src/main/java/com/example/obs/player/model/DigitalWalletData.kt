package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/** A digital wallet the player bound: its type, address, and whether it is the default one. */
@Serializable
data class DigitalWalletData(
    var id: String = "",
    var typeName: String = "",
    var address: String = "",
    var defaulted: Boolean = false,
) : BaseObservable()
