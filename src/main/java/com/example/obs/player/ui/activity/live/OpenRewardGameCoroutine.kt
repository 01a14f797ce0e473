/*
 * Fetches details for the hover button's game and opens that game inside the activity. It then
 * updates the hover button from the fetched data on a new thread.
 */
package com.example.obs.player.ui.activity.live

import com.drake.net.Post
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.model.GameInfoData
import com.example.obs.player.model.jumpInternalGame
import com.example.obs.player.model.orElse
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openRewardGameCoroutine(
    activity: PlayerVideoSlideActivity,
    hoverButton: HoverButtonBean
) {
    val gameId = hoverButton.gameId.orElse("180204113800013")
    var gameInfoUrl = "/order-service/game/game-detail/get"
    // The id chosen by orElse is used both in this request path and in the jump.
    gameInfoUrl = "$gameInfoUrl/$gameId"
    // If this request throws, neither the jump nor the update below runs.
    val data: GameInfoData = Post<GameInfoData>(gameInfoUrl).await()
    activity.jumpInternalGame(
        gameId,
        data.showType,
        false,
        "",
        data.languageName
    )
    thread {
        updateHoverButton(hoverButton, data)
    }
}
