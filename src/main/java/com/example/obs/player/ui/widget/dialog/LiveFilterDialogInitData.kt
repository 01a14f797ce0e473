/*
 * Fills the filter dialog's list from the server and marks as checked the entry matching the
 * choice already saved in AppConfig. Games arrive in pages of 50 for the current region through
 * the refresh layout, which tracks the page index and appends each page. Areas arrive as one list
 * and are set directly on the recycler view.
 */
package com.example.obs.player.ui.widget.dialog

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.net.Post
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.LiveFilterAreaData
import com.example.obs.player.model.LiveFilterGameData
import com.example.obs.player.utils.Region
import kotlinx.coroutines.coroutineScope

// A non-zero ref loads the game list page by page; otherwise the area list is loaded.
suspend fun LiveFilterDialog.loadFilters(onRefresh: PageRefreshLayout) {
    coroutineScope {
        if (ref != 0) {
            val data = Post<LiveFilterGameData>("/order-service/game/web/live-games") {
                setQuery("pageNum", onRefresh.index.toString())
                setQuery("pageSize", "50")
                setQuery("area", AppConfig.currentRegion.abbr)
            }.await()
            for (record in data.records) {
                if (record.gameId == AppConfig.liveCurrentGame.gameId) {
                    record.checked = true
                }
            }
            // Paging continues while pages come back non-empty; an empty page ends loading more.
            onRefresh.addData(data.records, hasMore = { data.records.isNotEmpty() })
        } else {
            val list = Post<List<LiveFilterAreaData>>("/membership-service/areas/get/all").await()
            for (data in list) {
                // Area codes go through Region.get so they compare with the stored region.
                if (Region.get(data.code) == AppConfig.liveCurrentRegion) {
                    data.checked = true
                }
            }
            binding.rv.models = list
        }
    }
}
