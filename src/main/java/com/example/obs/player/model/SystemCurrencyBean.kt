package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A currency of the system; [visible] false hides it from the pricing choices. */
@Serializable
data class SystemCurrencyBean(
    val currencyCode: String = "",
    val name: String = "",
    val currencySymbol: String = "",
    val rate: Double = 0.0,
    val flag: String? = "",
    val visible: Boolean = false,
) : BaseObservable() {
    @Transient
    var isChecked = false
}
