/*
 * Loads the top game menus, caches each menu's sub-menus for the region, and restores the selected
 * menu. For a logged-in user it first checks bet activities to show or hide the reward button. It
 * then fetches the menus, refills the cache, loads play history and binds both lists. Checking a
 * menu through the adapter drives the rest of the page. When there are no menus, the state layout
 * just shows content.
 */
package com.example.obs.player.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.statelayout.StateLayout
import com.example.obs.player.component.net.HttpFlags
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.getUserDatabase
import com.example.obs.player.model.GameMenuModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取游戏主菜单列表
 */
internal suspend fun GameFragment.loadGameMenus(
    scope: CoroutineScope,
    statePage: StateLayout,
) {
    // 检查是否有优惠活动
    if (UserConfig.isLogin()) {
        // runCatching swallows activity lookup failures, so the menu load still runs.
        runCatching {
            scope.Post<ArrayList<EmptyModel>>("/activity-service/activity-template/bet")
                .await().also { betActivities = it }?.let {
                    binding.btReward.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
        }
    }

    val menus = scope.Post<MutableList<GameMenuModel>>(
        "/game-service/game/game-center-one/get", HttpFlags.VERSION_CACHE, initBlock()
    ).await().toMutableList()
    // 写入游戏主页数据缓存
    GameCacheHolder.GAME_CENTER.clearCache(regionAbbr)
    menus.forEach {
        with(GameCacheHolder) {
            GAME_CENTER.putShareCache(
                HOME, regionAbbr, it.id, it.twoMenus.toMutableList()
            )
        }
    }
    menuList = menus
    gameHistoryList = if (UserConfig.isLogin() && menuList.isNotEmpty()) {
        getUserDatabase().gameHistoryDao().queryAwait()
    } else {
        emptyList()
    }.toMutableList()
    binding.rvGameHistory.models = gameHistoryList
    if (menuList.isNotEmpty()) {
        // 设置游戏主类别
        binding.rvMenu.models = menuList
        // 查找当前类别所在位置
        var findIndex = menuList.indexOfFirst {
            it.id == categoryId
        }
        if (findIndex != -1) {
            checkedMenuIndex = findIndex
        }
        // 下标越界或未找到时，选中第一个
        if (checkedMenuIndex >= menuList.size || findIndex == -1) {
            checkedMenuIndex = 0
        }
        with(binding.rvMenu.layoutManager as? LinearLayoutManager) {
            // 滚动到选中位置
            this?.scrollToPositionWithOffset(checkedMenuIndex, 0)
        }
        // 选中当前菜单
        binding.rvMenu.bindingAdapter.setChecked(checkedMenuIndex, true)
    } else {
        statePage.showContent()
    }
}
