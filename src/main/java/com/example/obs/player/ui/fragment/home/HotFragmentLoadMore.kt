/*
 * Loads the next page of hot live rooms by POST, then appends its records to totalLives and to the
 * refresh layout.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.example.obs.player.model.LivesModel
import kotlinx.coroutines.coroutineScope

/**
 * 首页直播-热门-加载更多
 * @param layout PageRefreshLayout
 */
internal suspend fun HotFragment.loadMoreLives(layout: PageRefreshLayout): Unit = coroutineScope {
    val lives = Post<LivesModel>("/live-service/v3/public/live/room-index",
        block = HotFragment.HomeLivesMoreRequest(layout)).await()
    totalLives.addAll(lives.records)
    // LivesMoreFilter gets the fragment and this response and decides hasMore.
    layout.addData(lives.records,
        hasMore = HotFragment.LivesMoreFilter(this@loadMoreLives, lives))
}
