/*
 * Builds the home hot tab: one RecyclerView on an 8-span grid that shows a banner carousel, a
 * notice marquee, a hot-games grid, section titles and a paged list of live rooms. initData wires
 * the PageRefreshLayout so that refresh runs loadHomeData and load-more runs loadMoreLives.
 * loadHomeData fetches the server config, the startup aggregate and one page of lives, then hands
 * the rows to the layout. On bind, the adapter dispatches by layout to initBanners, initNotices or
 * initHotGames, whose click handlers route to live rooms, web pages, activity pages or openH5Game.
 * The notice, register-protocol, first-recharge and invite-rebate dialogs are all queued through
 * the one hotDialogManager, while the game conversion dialog is shown directly.
 */
package com.example.obs.player.ui.fragment.home

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.adapter.MyBannerAdapter
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.database.dao.VersionCacheDao
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.databinding.FragmentHotBinding
import com.example.obs.player.databinding.ItemHomeHotBannerBinding
import com.example.obs.player.model.FirstRechargeModel
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.HomeBannerModel
import com.example.obs.player.model.HomeBannerModelList
import com.example.obs.player.model.HomeGameTitleType
import com.example.obs.player.model.HomeHotGameModel
import com.example.obs.player.model.HomeHotGameModelList
import com.example.obs.player.model.HomeHotGameTitle
import com.example.obs.player.model.HomeModel
import com.example.obs.player.model.HomeNoticeDataList
import com.example.obs.player.model.InviteRebateConfig
import com.example.obs.player.model.LimitPromotionModel
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.model.ServerStatusData
import com.example.obs.player.model.event.JumpActivityEvent
import com.example.obs.player.model.gameName
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.model.kindId
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.GameConversionDialog
import com.example.obs.player.ui.dialog.TipDialogManager
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.fragment.main.GameCacheHolder
import com.example.obs.player.ui.fragment.main.HomeFragment
import com.example.obs.player.ui.widget.dialog.ActivityDialog
import com.example.obs.player.ui.widget.dialog.HotNoticeDialog
import com.example.obs.player.ui.widget.dialog.RegisterProtocolDialog
import com.example.obs.player.utils.DateTimeUtil
import com.example.obs.player.utils.Utils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import kotlin.random.Random
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

//热门Fragment
class HotFragment : AbsTabPager() {
    /**
     * Created on first use and shared by every queued dialog in this fragment, so those dialogs go
     * through a single manager.
     */
    private val hotDialogManager : TipDialogManager by lazy {
        TipDialogManager()
    }

    //总数量
    internal var totalLives: MutableList<LivesModel.Record> = ArrayList()

    /**
     * Time of the last accepted marquee click in milliseconds. It starts at 0, so the first click
     * always passes the one-second check.
     */
    private var lastClickTime = 0L

    /**
     * Sets up the scrolling parallax background, the span rules, the dividers and the item types,
     * and registers a listener that rebinds the list when server status changes.
     */
    override fun initView() {

        // Turns off the view's own saved-state handling, so the list content comes only from what
        // the adapter holds.
        binding.rv.isSaveEnabled = false

        binding.rv.run {
            val drawable = ParallaxDrawable(Color.WHITE)
            // Converts 155dp to pixels; this is the full height of the background when the list is
            // at the top.
            val parallaxHeight = Utils.dp2px(binding.rv.context, 155f)
            drawable.setParallaxHeight(parallaxHeight)
            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Shrink the parallax background as the list scrolls up
                    val offset = recyclerView.computeVerticalScrollOffset()
                    // Example: at 3x density parallaxHeight is 465px. A scroll offset of 200 gives
                    // 265px, and an offset of 600 gives -135, which is clamped to 0.
                    drawable.setParallaxHeight((parallaxHeight - offset).coerceAtLeast(0))
                }
            })
            background = drawable
        }

        // Eight spans per row. Game cards take 2 spans, so four fit in a row. Live cards take 4
        // spans, so two fit in a row. Every other row takes the full width.
        val gridLayoutManager = GridLayoutManager(requireContext(), 8)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A negative position, such as NO_POSITION, gets the full width without asking the
                // adapter for a view type.
                return if (position < 0) {
                    8
                } else {

                    when (binding.rv.bindingAdapter.getItemViewType(position)) {
                        R.layout.item_game_list -> {
                            2
                        }
                        R.layout.item_home_hot_live_list -> {
                            4
                        }
                        else -> 8
                    }
                }
            }
        }

        binding.rv.layoutManager = gridLayoutManager

        binding.rv.apply {
            // Three dividers with the same spacing of 10. Each one applies only to its own item
            // type, so banners, notices and titles get no divider.
            divider {
                setDivider(10, true)
                onEnabled { itemViewType == R.layout.item_game_list }
            }.divider {
                setDivider(10, true)
                onEnabled { itemViewType == R.layout.item_home_hot_live_list }
            }.divider {
                setDivider(10, true)
                onEnabled { itemViewType == R.layout.item_home_hot_game }
            }
        }.setup {

            // Each model class maps to a layout id, and that id is the item view type that
            // getSpanSize, the dividers and onBind switch on.
            addType<HomeBannerModelList>(R.layout.item_home_hot_banner)
            addType<HomeNoticeDataList>(R.layout.item_home_hot_notice)
            addType<HomeHotGameTitle>(R.layout.item_home_hot_title)

            addType<HomeHotGameModelList>(R.layout.item_home_hot_game)

            addType<LivesModel.Record>(R.layout.item_home_hot_live_list)
            addType<GameListModel> { R.layout.item_game_list }

            R.id.tvMore.onClick {
                // The clicked title model is posted as an event before the click handler runs.
                sendEvent(getModel<HomeHotGameTitle>())
                HotFragmentItemClick(this@HotFragment).invoke(this, it)
            }

            // Clicks on a live card are handled by HotFragmentLiveClick.
            onClick(R.id.itemLive, block = HotFragmentLiveClick(this@HotFragment))

            // Both ids open the same game, using the GameListModel of the bound row.
            onClick(R.id.item, R.id.item2) {
                val model = getModel<GameListModel>()
                openH5Game(model.kindId.toString(), model.platformId, model.gameName)
            }

            onBind {
                // Only the banner, notice and hot-game rows run setup code on bind. The other
                // types are bound from their layout alone.
                when (itemViewType) {
                    R.layout.item_home_hot_banner -> initBanners()
                    R.layout.item_home_hot_notice -> initNotices()
                    R.layout.item_home_hot_game -> initHotGames()
                }
            }
        }

        receiveEvent<AppConfig.ServerStatusChangedEvent> {
            // Rebinds every row, so the banner, notice and hot-game rows run their init code again
            // through onBind.
            binding.rv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Badge icons for the first three hot games, in order.
     */
    private val badgeList = listOf(R.drawable.home_icon_no_1, R.drawable.home_icon_no_2,R.drawable.home_icon_no_3)

    /**
     * Refresh and load-more each run inside their own scope. Loading starts in the loading state.
     */
    override fun initData() {
        binding.page.onRefresh {
            scope { loadHomeData(this@onRefresh) }
        }.onLoadMore {
            scope { loadMoreLives(this@onLoadMore) }
        }.showLoading()
    }

    /**
     * Sets up the carousel on each bind with the row's banner list. A click first reports a
     * heartbeat event, then branches on jumpType; values other than 1, 3, 6, 7, 8 and 9 do nothing
     * more.
     */
    private fun BindingAdapter.BindingViewHolder.initBanners() {
        // The binding exposes the banner with its generic types erased, so the cast restores the
        // model and adapter types.
        @Suppress("UNCHECKED_CAST")
        val banner = getBinding<ItemHomeHotBannerBinding>().banner as Banner<HomeBannerModel, MyBannerAdapter>
        // The gallery effect, the indicator and the lifecycle observer are all applied on the same
        // builder chain.
        banner.setIndicator(RectangleIndicator(banner.context))
            .setAdapter(MyBannerAdapter((getModel<HomeBannerModelList>()).list))
            .setBannerGalleryEffect(7, 7)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setOnBannerListener { data, _ ->
                if (data is HomeBannerModel) {
                    // The event is reported before the switch, so every banner click is counted,
                    // even one with an unhandled jumpType.
                    HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CAROUSEL.index)
                    when (data.jumpType) {
                        /**直播间*/
                        1 -> {
                            activity?.run {
                                jumpToLiveRoom(
                                    data,
                                    Pair("anchorId", data.anchorId.toString())
                                )
                            }
                        }
                        3 -> {
                            /**登录活动*/
                            showLoginTips {
                                openActivity<ActivitiesActivity>(
                                    Pair(
                                        "url",
                                        data.jumpUrl
                                    )
                                )
                            }
                        }
                        6 -> {
                            // Looks up a URL for the current language code. If that entry is
                            // missing or empty, the banner's plain jumpUrl is used instead.
                            val languageUrl = data.languageUrl[AppConfig.getCurrentLanguage().code]
                            if (languageUrl.isNullOrEmpty()) {
                                openActivity<WebViewActivity>(
                                    Pair("url", data.jumpUrl),
                                    Pair("title", data.title),
                                    Pair("linkMethod", data.jumpUrlType)
                                )
                            } else {
                                openActivity<WebViewActivity>(
                                    Pair("url", languageUrl),
                                    Pair("title", data.title),
                                    Pair("linkMethod", data.jumpUrlType)
                                )
                            }
                        }
                        7->{
                            // With no jumpUrl, the server's activityUrl with activityType=1 is
                            // sent as an event instead of opening a page directly.
                            if (data.jumpUrl.isNullOrEmpty()){
                                sendEvent(JumpActivityEvent((AppConfig.getServerStatus().activityUrl + "?activityType=1")))
                            }else{
                                openActivity<ActivitiesActivity>(Pair("url",data.jumpUrl))
                            }
                        }

                        8->{
                            // Always goes through the event, with activityType=2.
                            sendEvent(JumpActivityEvent((AppConfig.getServerStatus().activityUrl + "?activityType=2")))
                        }
                        // Promotion banners are handled by BannerPromotionAction with this
                        // fragment.
                        9 -> BannerPromotionAction(data, this@HotFragment).invoke()
                    }
                }
            }
    }

    /**
     * Feeds the notice titles to the marquee. Clicking one opens a dialog with the full notice
     * list, starting at the clicked position.
     */
    private fun BindingAdapter.BindingViewHolder.initNotices() {
        val list = (getModel<HomeNoticeDataList>()).list
        val noticeData = list.map { it.title }

        findView<MarqueeView<String>>(R.id.tv_notice).apply {
            setOnItemClickListener { position, _ ->
                // Ignore clicks within one second of the previous one
                val currentTime = System.currentTimeMillis()
                // Example: with lastClickTime 5000, a click at 5600 is ignored because 600 ≤ 1000,
                // while a click at 6100 is accepted and becomes the new lastClickTime.
                if (currentTime - lastClickTime > 1000L) {
                    lastClickTime = currentTime
                    if (list.isNotEmpty()) {
                        val tipDialog = HotNoticeDialog(
                            requireActivity(),
                            viewLifecycleOwner,
                            list,
                            position
                        )
                        hotDialogManager.addDialog(tipDialog)
                    }
                }
            }
            // The click listener is set before the marquee starts, so the first item is already
            // clickable.
            startWithList(noticeData)
        }
    }

    /**
     * The nested grid has 4 columns and its scrolling is disabled, so only the outer list scrolls.
     * Each bind replaces the grid's models with the row's current list.
     */
    private fun BindingAdapter.BindingViewHolder.initHotGames() {
        val list = (getModel<HomeHotGameModelList>()).list
        findView<RecyclerView>(R.id.rvHotGame).grid(4, scrollEnabled = false).setup {
            addType<HomeHotGameModel>(R.layout.item_home_hot_game_list)
            R.id.item.onClick {
                val model = getModel<HomeHotGameModel>()
                // HotGameInsertAction runs on a new background thread, alongside the game login
                // request started on the next line.
                thread(block = HotGameInsertAction(model))
                openH5Game(model.kindId.toString(), model.platformId, model.gameName)
            }
        }.models = list
    }

    /**
     * Queues the register-protocol dialog and then the notice dialog. Any exception is logged and
     * recorded in Crashlytics instead of escaping the coroutine.
     */
    private fun showNoticeDialogList(noticeList: List<HomeModel.HomeNoticeDTOS>) {
        lifecycleScope.launch {
            try {
                // Called first, so the protocol dialog is queued ahead of the notices.
                showRegisterProtocolDialog()
                if (noticeList.isNotEmpty()) {
                    val tipDialog = HotNoticeDialog(
                        requireActivity(),
                        viewLifecycleOwner,
                        noticeList
                    )
                    hotDialogManager.addDialog(tipDialog)
                }
            } catch (e: Exception) {
                Log.e("ERROR", "showNoticeDialogList: " + e.message)
                Firebase.crashlytics.recordException(
                    IllegalStateException("\u5c55\u793a\u9996\u9875\u5f39\u7a97\u51fa\u9519", e)
                )
            }
        }
    }

    /**
     * Queues one dialog for the first-recharge activities that have not been shown in the last 24
     * hours. The activity ids are passed as a comma-joined string.
     */
    internal suspend fun checkFistRechargeDialog() {
        coroutineScope {
            // Skips the request entirely when displayCheck returns false.
            if (!ActivityDialog.displayCheck()) return@coroutineScope
            val firstRechargeModel =
                Post<FirstRechargeModel?>("/activity-service/first-recharge/get").await()

            if (firstRechargeModel?.popUps == true) {
                val now = System.currentTimeMillis()
                // Only activities not shown during the last 24 hours
                val showActivityList = firstRechargeModel.activityList.filter {
                    val lastShow: Long? = MultiUserConfig.getLastTopUpShowTimeMap()?.get(it.id)
                    // 3_600_000L * 24 is 86,400,000 ms. An id with no stored time counts as 0, so
                    // it passes. An id shown 20 hours ago is filtered out.
                    now - (lastShow ?: 0) >= 3_600_000L * 24
                }.map { it.id }

                if (showActivityList.isNotEmpty()) {
                    val tipDialog = ActivityDialog(
                        requireContext(),
                        firstRechargeModel.url,
                        showActivityList.joinToString(",")
                    )
                    hotDialogManager.addDialog(tipDialog)
                    // The flag is cleared only when a dialog was actually queued.
                    ActivityDialog.isFirstTopUpOpen = false
                }
            }
        }
    }

    /**
     * Runs only for logged-in users whose invite-rebate flag is still set. It shows the invite
     * dialog when the user has logged in at most once and the server allows pop-ups, then clears
     * the flag.
     */
    internal suspend fun checkInviteRebateConfig() {
        coroutineScope {
            if (!UserConfig.isLogin() || !MultiUserConfig.isInviteRebateDialogShow()) return@coroutineScope
            // Called before getUserData, so loginTimes is read after the fetch.
            UserConfig.fetch()
            val inviteRebateConfig =
                Post<InviteRebateConfig>("/activity-service/activity-template/invite_rebate_config").await()
            val userData = UserConfig.getUserData()
            if (userData.loginTimes <= 1L && inviteRebateConfig.popUps) {
                val tipDialog = ActivityDialog(requireContext(), inviteRebateConfig.inviteActivityUrl)
                hotDialogManager.addDialog(tipDialog)
                MultiUserConfig.setInviteRebateDialogShow(false)
            }
        }
    }

    /**
     * Logs into the game while a loading dialog is shown. The response decides one of three paths:
     * the conversion dialog directly, a tip dialog that leads to it, or the H5 game page.
     */
    private fun openH5Game(gameId: String, platformId: Long, gameName: String) {
        scopeDialog {
            val response = Post<LoginGameData>("/game-service/game/login-game") {
                json("platformId" to platformId, "kindId" to gameId)
            }.await()
            if (response.isRecharge) {
                showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
            } else if (response.isInsufficientBalance) {
                // On insufficient balance, the conversion dialog opens only from the tip dialog's
                // callback.
                tipDialog {
                    showRechargeDialog(response.loginUrl, gameName, platformId, gameId)
                }
            } else {
                openActivity<X5WebH5GameActivity>(
                    Pair("url", response.loginUrl),
                    Pair("platformId", platformId),
                    Pair("kindId", gameId)
                )
            }
        }
    }

    /**
     * Shows GameConversionDialog in the child fragment manager with the game's URL, name and ids
     * as arguments.
     */
    private fun showRechargeDialog(url: String, gameName: String, platformId: Long, kindId: String) {
        GameConversionDialog().withArguments(
            Pair("url", url),
            Pair("gameName", gameName),
            Pair("platformId", platformId),
            Pair("kindId", kindId)
        ).show(childFragmentManager, "")
    }

    private fun showRegisterProtocolDialog() {
        // Shown only when the protocol is not yet agreed and no user is logged in. If there is no
        // context, nothing is queued.
        if (!AppConfig.isAgreeProtocol() && !UserConfig.isLogin()) {
            context?.let {
                val tipDialog = RegisterProtocolDialog(it)
                hotDialogManager.addDialog(tipDialog)
            }
        }
    }

    /**
     * Builds the full row list for one refresh: a banner row, an optional notice row, an optional
     * hot-game title and grid, the live title, then the live records. It passes the list to
     * refreshLayout with a hasMore check.
     */
    private suspend fun CoroutineScope.loadHomeData(refreshLayout: PageRefreshLayout) {

        // 服务器状态
        async {
            val serverStatus = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
            AppConfig.serverStatus = serverStatus
            sendEvent(serverStatus, "更新消息未读计数_事件")
            val promotionModel = Post<LimitPromotionModel>("/activity-service/limit-promotion/get") { }.await()
            sendEvent(promotionModel, "更新活动转盘_事件")
        }

        // The request is created first and then awaited on the next line.
        val startupDef = Post<HomeModel>("/cms-service/v3/aggregates/startup-data")

        val startUpData = startupDef.await()
        // If banner parsing fails, the result is an empty list, so the banner row is still added
        // with no banners.
        val bannerData: List<HomeBannerModel> = try {
            VersionCacheDao.fetchFromJson<List<HomeBannerModel>>(
                startUpData.uploadRecordDTO.toString(),
                "uploadRecordDTO"
            )
        } catch (e: Exception) {
            emptyList()
        }
        val filteredBanners: MutableList<HomeBannerModel> = mutableListOf()
        for (banner in bannerData) {
            val currentTime = System.currentTimeMillis()
            // A banner is kept when start ≤ now < end. Example: with start 10:00 and end 12:00, a
            // banner is dropped at exactly 12:00.
            if (DateTimeUtil.toMilliSecond(banner.endTime, "yyyy-MM-dd HH:mm:ss") > currentTime
                && DateTimeUtil.toMilliSecond(banner.startTime, "yyyy-MM-dd HH:mm:ss") <= currentTime
            ) {
                filteredBanners.add(banner)
            }
        }
        val livesDef = Post<LivesModel>("/live-service/v3/public/live/room-index") {
            // The page number comes from refreshLayout.index, and each page holds 50 lives.
            param("pageNum", refreshLayout.index)
            param("pageSize", 50)
        }
        val homeLiveModel = livesDef.await()
        // Replaced, not appended. totalLives holds only this page's records, and the hasMore
        // checks compare against that list.
        totalLives = homeLiveModel.records
        val tempList = mutableListOf<Any>()
        // Always added, even when filteredBanners is empty.
        tempList.add(HomeBannerModelList(filteredBanners))
        if (startUpData.homeNoticeDTOS.isNotEmpty()) tempList.add(HomeNoticeDataList(startUpData.homeNoticeDTOS))

        if (startUpData.gameJsonDto.isNotEmpty()) {
            tempList.add(HomeHotGameTitle(HomeGameTitleType()))
            val games = VersionCacheDao.fetchFromJson<List<HomeHotGameModel>>(
                startUpData.gameJsonDto.toString(),
                "gameJsonDto"
            )
            // Badges are matched to games by position. Games past the end of badgeList get -1.
            games.forEachIndexed { index, game ->
                game.badge = badgeList.getOrElse(index) { -1 }
            }
            val gameList = HomeHotGameModelList(games)
            // 注册热门游戏的支持检查
            GameCacheHolder.GAME_CENTER.putGameSupportChecker("home_hot_game", HotGameSupportChecker(gameList))
            tempList.add(gameList)
        }

        // The live section title, type 1, is always added before the live records.
        tempList.add(HomeHotGameTitle(HomeGameTitleType(1)))
        tempList.addAll(totalLives)
        // The notice dialogs run only while HomeFragment is not loaded and isFirst is set.
        // Clearing isFirst keeps later refreshes from showing them again.
        if (!HomeFragment.loaded && AppConfig.isFirst) {
            showNoticeDialogList(startUpData.homeNoticeDTOS)
            AppConfig.isFirst = false
        }
        // Started concurrently and not awaited before the rows are added.
        async { loadDeferredDialogs() }
        // Example: with 50 loaded lives and a total of 120, more pages remain. With a total of 50,
        // loading stops.
        refreshLayout.addData(tempList, hasMore = { totalLives.size < homeLiveModel.total })
    }



    /**
     * Applies the same paging parameters as the refresh request. The index is read when the
     * request is built, not when this object is created.
     */
    class HomeLivesMoreRequest(private val refreshLayout: PageRefreshLayout) : (BodyRequest) -> Unit{
        override fun invoke(p1: BodyRequest) {
            p1.apply {
                param("pageNum", refreshLayout.index)
                param("pageSize", 50)
            }
        }

    }

    /**
     * A hasMore predicate that compares the fragment's current totalLives size to the total in the
     * given model. It reads totalLives at call time, so that list must already reflect the loaded
     * page.
     */
    class LivesMoreFilter(private val fragment: HotFragment, private val homeLivesMoreModel: LivesModel) : (BindingAdapter) -> Boolean {
        override fun invoke(adapter: BindingAdapter): Boolean {
            return fragment.totalLives.size < homeLivesMoreModel.total
        }
    }
}
