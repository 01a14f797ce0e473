package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/** A digital-wallet type the server takes (a coin on a network); [checked] while picked. */
@Serializable
data class DigitalWalletType(var id: String = "", var name: String = "", var checked: Boolean = false) : BaseObservable(), java.io.Serializable
