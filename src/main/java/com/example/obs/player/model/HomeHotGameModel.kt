package com.example.obs.player.model

import com.example.obs.player.constant.AppConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class HomeHotGameModel(
    val gameId: String = "",
    val platformId: Long = 0,
    val nameJson: Map<String, String> = emptyMap(),
    val iconUrl: String = "",
    val showType: Int = 0,
    val isH5: Boolean = false,
    val gameUrl: String = ""
) {
    /** The badge drawable of the top three hot games on the home page, -1 for none. */
    @Transient var badge: Int = -1

    /** The id the login-game call names the game by. */
    val kindId: String get() = gameId

    /** The name in the app's language. */
    val gameName: String get() = nameJson[AppConfig.currentLanguage.code] ?: nameJson.values.firstOrNull() ?: ""
}

/** A game-centre game shown in the home list opens like a hot game: by its id and its name. */
val GameListModel.kindId: String get() = gameId
val GameListModel.gameName: String get() = languageName

