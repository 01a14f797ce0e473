package com.example.obs.player.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.example.obs.player.component.database.dao.VersionCacheDao
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.HomeBannerModel
import com.example.obs.player.model.HomeBannerModelList
import com.example.obs.player.model.HomeGameTitleType
import com.example.obs.player.model.HomeHotGameModel
import com.example.obs.player.model.HomeHotGameModelList
import com.example.obs.player.model.HomeHotGameTitle
import com.example.obs.player.model.HomeModel
import com.example.obs.player.model.HomeNoticeDataList
import com.example.obs.player.model.LimitPromotionModel
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.ui.fragment.main.GameCacheHolder
import com.example.obs.player.ui.fragment.main.HomeFragment
import com.example.obs.player.utils.DateTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class HotFragment : AbsTabPager() {









    /**
     * Loads one page of the hot tab: banners, notices, hot games and live rooms are built into a
     * single list and handed to the refresh layout.
     */
    private suspend fun CoroutineScope.loadHomeData(refreshLayout: PageRefreshLayout) {

        // 服务器状态
        async {
            // Runs in its own async block, so the config and promotion requests go ahead alongside
            // the startup and live-room requests below.
            val serverStatus = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
            AppConfig.serverStatus = serverStatus
            sendEvent(serverStatus, "更新消息未读计数_事件")
            // The promotion request is sent only after the config request returns, because both
            // run in sequence inside the same async block.
            val promotionModel = Post<LimitPromotionModel>("/activity-service/limit-promotion/get") { }.await()
            sendEvent(promotionModel, "更新活动转盘_事件")
        }

        val startupDef = Post<HomeModel>("/cms-service/v3/aggregates/startup-data")

        val startUpData = startupDef.await()
        val bannerData: List<HomeBannerModel> = try {
            VersionCacheDao.fetchFromJson<List<HomeBannerModel>>(
                startUpData.uploadRecordDTO.toString(),
                "uploadRecordDTO"
            )
        } catch (e: Exception) {
            // If banner parsing fails, the page still loads with an empty banner list and is not
            // aborted.
            emptyList()
        }
        val filteredBanners: MutableList<HomeBannerModel> = mutableListOf()
        for (banner in bannerData) {
            val currentTime = System.currentTimeMillis()
            // A banner is kept only while it is live: its start time is at or before now and its
            // end time is after now. A banner that ends exactly now is dropped.
            if (DateTimeUtil.toMilliSecond(banner.endTime, "yyyy-MM-dd HH:mm:ss") > currentTime
                && DateTimeUtil.toMilliSecond(banner.startTime, "yyyy-MM-dd HH:mm:ss") <= currentTime
            ) {
                filteredBanners.add(banner)
            }
        }
        val livesDef = Post<LivesModel>("/live-service/v3/public/live/room-index") {
            param("pageNum", refreshLayout.index)
            param("pageSize", 50)
        }
        val homeLiveModel = livesDef.await()
        totalLives = homeLiveModel.records
        val tempList = mutableListOf<Any>()
        tempList.add(HomeBannerModelList(filteredBanners))
        if (startUpData.homeNoticeDTOS.isNotEmpty()) tempList.add(HomeNoticeDataList(startUpData.homeNoticeDTOS))

        if (startUpData.gameJsonDto.isNotEmpty()) {
            tempList.add(HomeHotGameTitle(HomeGameTitleType()))
            val games = VersionCacheDao.fetchFromJson<List<HomeHotGameModel>>(
                startUpData.gameJsonDto.toString(),
                "gameJsonDto"
            )
            // Badges are matched to games by position. Games past the end of bargeList get -1.
            games.forEachIndexed { index, game ->
                game.barge = bargeList.getOrElse(index) { -1 }
            }
            val gameList = HomeHotGameModelList(games)
            // 注册热门游戏的支持检查
            GameCacheHolder.GAME_CENTER.putGameSupportChecker("home_hot_game", gameCheckerFor(gameList))
            tempList.add(gameList)
        }

        // The live-room title is always added, even when there are no live rooms and no games.
        tempList.add(HomeHotGameTitle(HomeGameTitleType(1)))
        tempList.addAll(totalLives)
        // The notice dialog is shown at most once: only on the first start, and only before
        // HomeFragment has loaded.
        if (!HomeFragment.loaded && AppConfig.isFirst) {
            showNoticeDialogList(startUpData.homeNoticeDTOS)
            AppConfig.isFirst = false
        }
        async { loadDeferred() }
        // More pages remain while the number of collected rooms is below the total reported by the
        // server.
        refreshLayout.addData(tempList, hasMore = { totalLives.size < homeLiveModel.total })
    }



    class HomeLivesMoreRequest(private val refreshLayout: PageRefreshLayout) : (BodyRequest) -> Unit{
        override fun invoke(p1: BodyRequest) {
            p1.apply {
                param("pageNum", refreshLayout.index)
                param("pageSize", 50)
            }
        }

    }

    /**
     * Checks whether another page of live rooms should be loaded, using the same rule as hasMore
     * above.
     */
    class LivesMoreFilter(private val fragment: HotFragment, private val homeLivesMoreModel: LivesModel) : (BindingAdapter) -> Boolean {
        override fun invoke(adapter: BindingAdapter): Boolean {
            return fragment.totalLives.size < homeLivesMoreModel.total
        }
    }
}
