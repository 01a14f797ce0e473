/*
 * Reloads search results from page 1 for the activity's keyword and region and gives them to the
 * refresh layout. It shares currentPage with loadMoreSearchGames, so the next load asks for page
 * 2.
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

internal suspend fun SearchGameActivity.refreshSearchGames(
    scope: CoroutineScope,
    refreshLayout: PageRefreshLayout
) {
    // The reset comes before the request, so the pageNum in the body and the has-more check both
    // use page 1.
    currentPage = 1
    val rsp = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postSearchGames<SearchGameDataRsp>(
            "/game-service/game/game-menu/get/searchNew",
            null
        ) {
            json(
                "gameName" to searchKeyword,
                "area" to AppConfig.gameRegion.abbr,
                "pageSize" to 50,
                "pageNum" to currentPage
            )
        }
    }).await()
    // With pages = 1, 1 > 1 is false, so the layout reports that no more data remains.
    refreshLayout.addData(rsp.records) { rsp.pages > currentPage }
}
