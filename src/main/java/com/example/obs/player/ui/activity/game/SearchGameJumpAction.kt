/*
 * Holds an activity and a search result so that a coroutine can later open that game in the app,
 * passing the model's id, show type, H5 flag, URL and name.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.model.SearchGameDataNew
import com.example.obs.player.model.jumpInternalGame
import kotlinx.coroutines.CoroutineScope

internal class SearchGameJumpAction(
    private val activity: SearchGameActivity,
    private val model: SearchGameDataNew
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        activity.jumpInternalGame(model.gameId, model.showType, model.isH5, model.gameUrl, model.name)
    }
}
