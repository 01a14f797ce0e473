/*
 * Fetches the next page of search results for the activity's keyword and region, then appends them
 * to the refresh layout.
 */
package com.example.obs.player.ui.activity.game

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.SearchGameDataRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun SearchGameActivity.loadMoreSearchGames(
    scope: CoroutineScope,
    refreshLayout: PageRefreshLayout
) {
    // The request runs on the IO dispatcher in its own SupervisorJob, and await rethrows any
    // failure to the caller.
    val rsp = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postSearchGames<SearchGameDataRsp>(
            "/game-service/game/game-menu/get/searchNew",
            null
        ) {
            // currentPage + 1 is sent and currentPage is incremented once the response arrives,
            // so the first load after a refresh requests page 2.
            json(
                "gameName" to searchKeyword,
                "area" to AppConfig.gameRegion.abbr,
                "pageSize" to 50,
                "pageNum" to currentPage + 1
            )
        }
    }).await()
    // The has-more lambda compares against the page after the increment: with pages = 3, loading
    // page 3 gives 3 > 3, which is false, so paging stops.
    currentPage++
    refreshLayout.addData(rsp.records) { rsp.pages > currentPage }
}
