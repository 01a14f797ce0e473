package com.example.obs.player.model

import com.example.obs.player.constant.AppConfig
import kotlinx.serialization.Serializable

/**
 * A game of the game centre. A game with children ([isExistChild]) opens its child centre (/game-child-center/get with
 * [gameType] and [platformId]); platformId 0 is an in-house lottery, any other a platform's H5 game.
 * Two small games share one row: the second is held in [secondSpan] (see [process]).
 */
@Serializable
data class GameListModel(
    val gameId: String = "",
    val platformId: Long = 0,
    val nameJson: Map<String, String> = emptyMap(),
    val imgUrl: String = "",
    val platformShowType: Int = 0,
    val isH5: Boolean = false,
    val gameUrl: String = "",
    val areaType: String = "",
    val gameType: Int = 0,
    val isExistChild: Boolean = false,
    var secondSpan: GameListModel? = null,
) {
    /** The name in the app's language. */
    val languageName: String get() = nameJson[AppConfig.currentLanguage.code] ?: nameJson.values.firstOrNull() ?: ""

    companion object {
        /** Pairs consecutive small games ("s" or no area type) into one row: the second goes into the first's secondSpan. */
        fun process(list: MutableList<GameListModel>): List<GameListModel> {
            val result = mutableListOf<GameListModel>()
            var open: GameListModel? = null
            for (game in list) {
                val small = game.areaType != "m" && game.areaType != "l"
                if (small && open != null) {
                    open.secondSpan = game
                    open = null
                } else {
                    result.add(game)
                    open = if (small) game.also { it.secondSpan = null } else null
                }
            }
            return result
        }
    }
}
