package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.constant.AppConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A main category of the game centre (/game-service/game/game-center-one/get) with its games; checked marks the shown one. */
@Serializable
class GameMenuModel(
    val id: Long = 0,
    val nameJson: Map<String, String> = emptyMap(),
    val iconUrl: String = "",
    val imgUrl: String = "",
    val isHot: Boolean = false,
    val twoMenus: List<GameListModel> = emptyList(),
) : BaseObservable() {
    @Transient var checked: Boolean = false

    /** The name in the app's language. */
    val name: String get() = nameJson[AppConfig.currentLanguage.code] ?: nameJson.values.firstOrNull() ?: ""
}
