/*
 * Fetches one page of the game list and appends it to the refresh layout. Normally it loads
 * category content. On the hot category's second tab, a logged-in user gets saved play history
 * instead, and any other case adds an empty list.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.brv.PageRefreshLayout
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.getUserDatabase

/**
 * 获取额游戏主页列表
 */
internal suspend fun GameFragment.loadGameListPage(page: PageRefreshLayout) {
    val models = when {
        //页面分类
        checkedIndex.value == 0 || !isHotCategory.value -> {
            // With no child filter set, it falls back to categoryId and to game type -1.
            val state = childPageState.value as GameFragment.ChildPageState?
            loadGameContent(
                regionAbbr,
                state?.gameListModel?.platformId ?: categoryId,
                state?.gameListModel?.gameType ?: -1,
            )
        }

        //历史列表
        checkedIndex.value == 1 && UserConfig.isLogin() && isHotCategory.value -> {
            getUserDatabase().gameHistoryDao().queryAwait()
        }

        else -> emptyList()
    }
    page.addData(models)
}
