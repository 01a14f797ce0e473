package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/**
 * A bank of the local bank lists (assets/bank*.json): its name and icon; as a bound card of the player (the server's
 * card list) also its id, number, holder and whether it is the default card.
 */
@Serializable
data class BankCardModel(
    var bankName: String = "",
    var bankImgUrl: String = "",
    var id: String = "",
    var cardNumber: String = "",
    var realName: String = "",
    var isDefault: Boolean = false,
) : BaseObservable()
