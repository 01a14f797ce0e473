package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/** A bank a card can be bound at (the server's bank list): its name and logo; [checked] while it is the one picked. */
@Serializable
data class BankListModel(var name: String = "", var logoUrl: String = "") : BaseObservable() {
    @kotlinx.serialization.Transient
    var checked = false
}
