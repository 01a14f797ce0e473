/*
 * Handles a click on a search result: it saves the result to search history on a new thread, then
 * either runs a lottery check or opens an H5 game.
 */
package com.example.obs.player.ui.activity.game

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeDialog
import com.example.obs.player.model.SearchGameDataNew
import kotlin.concurrent.thread

internal class OnGameClick(private val activity: SearchGameActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<SearchGameDataNew>()
        thread {
            SearchGameHistoryInsert(model)()
        }
        // A platformId of 0 sends the click to checkLottery inside scopeDialog; any other value
        // opens the H5 game directly.
        if (model.platformId == 0L) {
            activity.scopeDialog {
                activity.checkLottery(model.gameId, SearchGameJumpAction(activity, model), SearchGameErrorHandler)
            }
        } else{
            activity.openH5Game(model.gameId, model.name, model.platformId)
        }
    }

}
