package com.example.obs.player.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A language the server offers; [isChecked] is the list's selection. */
@Serializable
data class LanguageData(val code: String = "", val name: String = "", val abbr: String = "") : BaseObservable() {
    @Transient
    var isChecked = false
}
