package com.example.obs.player.ui.fragment.main

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.getUserDatabase
import com.example.obs.player.databinding.FragmentGameBinding
import com.example.obs.player.model.GameListModel
import com.example.obs.player.model.GameMenuModel
import com.example.obs.player.utils.languageString
import com.example.obs.player.ui.activity.game.SearchGameActivity
import com.drake.serialize.intent.openActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The game centre: MainActivity's Game tab, and GameCenterActivity (argument "ref" 1). Its menus (main categories with
 * their games) come from /game-service/game/game-center-one/get through the version cache ([loadGameMenus]); a
 * category's games are served from [GameCacheHolder.GAME_CENTER], a game with children opens its child centre
 * (/game-child-center/get, [loadGameListPage]); recent games are read from Room ([GameHistoryDao]).
 * The pieces in this package (loadGameMenus, handleGameItemClick, onHistoryClick, openH5Game1 ...) do the work.
 */
class GameFragment : BasicFragment<FragmentGameBinding>(R.layout.fragment_game) {

    /** The page a game with children opened, or none (the category's own games). */
    class ChildPageState(val gameListModel: GameListModel?)

    /** Where the fragment is shown: 0 MainActivity's tab, 1 GameCenterActivity. */
    private val ref: Int get() = GameFragmentSpecialInlinedBundleDefault1("ref", 0)(this, ::ref) as Int

    var betActivities: ArrayList<EmptyModel>? = null
    var menuList: List<GameMenuModel> = emptyList()
    var gameHistoryList: MutableList<GameHistoryEntity> = mutableListOf()
    var checkedMenuIndex = 0

    /** The shown category (menu id). */
    var categoryId = 0L

    /** 0: the category's games, 1: recent games (hot category only). */
    val checkedIndex = MutableStateFlow(0)
    val isHotCategory = MutableStateFlow(false)
    val childPageState = MutableStateFlow<Any?>(null)

    val regionAbbr: String get() = AppConfig.gameRegion.abbr

    override fun initView() {
        binding.btSearch.setOnClickListener { openActivity<SearchGameActivity>() }
        binding.rvMenu.linear(RecyclerView.HORIZONTAL).setup {
            singleMode = true
            addType<GameMenuModel>(R.layout.item_game_center_menu)
            onBind {
                val model = getModel<GameMenuModel>()
                findView<TextView>(R.id.tvName).apply { text = model.name; isSelected = model.checked }
            }
            onClick(R.id.tvName, block = MenuItemClickListener(this))
            onChecked(MenuCheckChangeListener(this, this@GameFragment))
        }
        binding.rvGameHistory.linear(RecyclerView.HORIZONTAL).setup {
            addType<GameHistoryEntity>(R.layout.item_game_history)
            onBind { findView<TextView>(R.id.historyItem).text = getModel<GameHistoryEntity>().languageName }
            onClick(R.id.historyItem, block = HistoryItemClick(this@GameFragment))
            onClick(R.id.delete) { deleteHistory(getModel()) }
        }
        binding.rvGame.linear().setup {
            addType<GameListModel>(GameListTypeLayout)
            addType<GameHistoryEntity>(GameHistoryTypeLayout)
            onBind {
                when (val model = getModel<Any>()) {
                    is GameListModel -> {
                        findView<TextView>(R.id.item).text = model.languageName
                        itemView.findViewById<TextView>(R.id.item2)?.text = model.secondSpan?.languageName ?: ""
                    }
                    is GameHistoryEntity -> findView<TextView>(R.id.historyItem).text = model.languageName
                }
            }
            onClick(R.id.item, R.id.item2, block = GameListItemClick(this@GameFragment))
            onClick(R.id.historyItem, block = HistoryItemClickAlt(this@GameFragment))
            onClick(R.id.delete) { deleteHistory(getModel()) }
        }
        binding.page.setEnableLoadMore(false)
        binding.page.onRefresh {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    loadGameListPage(this@onRefresh)
                } catch (e: Exception) {
                    showError(e)
                    toast(e.message)
                }
            }
        }
        binding.state.onRefresh {
            scopeNetLife {
                loadGameMenus(this, binding.state)
            }.catch {
                binding.state.showError(it)
                toast(it.message)
            }
        }
    }

    override fun initData() {
        binding.state.showLoading()
    }

    override fun onResume() {
        super.onResume()
        if (menuList.isNotEmpty()) refreshGameHistory()
    }

    /** The request block of the menus: the region travels as a parameter and as the version cache's region. */
    fun initBlock(): BodyRequest.() -> Unit = {
        json("regionAbbr" to regionAbbr)
        setExtra("regionAbbr", regionAbbr)
    }

    /** Shows category [id] (from its first page). */
    fun setCurrentItem(id: Long, isHot: Boolean) {
        categoryId = id
        isHotCategory.value = isHot
        checkedIndex.value = 0
        childPageState.value = null
        binding.rvMenu.adapter?.notifyDataSetChanged()
        binding.state.showContent()
        binding.page.showLoading()
    }

    /** Opens the child centre of [item] (a game with children). */
    fun enterToChildGame(item: GameListModel) {
        childPageState.value = ChildPageState(item)
        binding.page.showLoading()
    }

    /**
     * The games of [id] in [regionAbbr]: a [gameType] of 0 or more asks the child centre first (through the version
     * cache), -1 serves only what the cache holds.
     */
    suspend fun loadGameContent(regionAbbr: String, id: Long, gameType: Int = 0): List<GameListModel> =
        loadGameContent(gameType, regionAbbr, id, id)

    suspend fun fetchAllContentAsync(regionAbbr: String, menus: List<GameMenuModel>) = coroutineScope {
        fetchAllContent(regionAbbr, menus, this@GameFragment)
    }

    fun onGameItemClicked(model: GameListModel, clickId: Int) {
        scopeNetLife { handleGameItemClick(this, model, clickId) }
    }

    fun onHistoryItemClicked(model: GameHistoryEntity) {
        scopeNetLife { onHistoryClick(this, model) }
    }

    /** Checks that the lottery [gameId] is open (/order-service/game/gameCenter/checkLottery). */
    suspend fun checkLottery(
        gameId: String,
        onSuccessful: CoroutineScope.() -> Unit,
        onError: CoroutineScope.(Throwable) -> Unit,
    ) = coroutineScope { runCheckLottery(onSuccessful, onError, gameId) }

    /** Opens the recent lottery game [gameId]. */
    fun openLotteryGame(gameId: String) {
        gameHistoryList.firstOrNull(GameHistoryIdFilter(gameId))?.let {
            CheckLotteryBlock(this, it)(lifecycleScope)
        }
    }

    fun showLotteryClosedTip(gameId: String) {
        toast(languageString("game.not.supported"))
    }

    /** Logs into the platform's game [gameId] and opens it ([openH5Game1]); [successful] runs once logged in. */
    fun openH5Game(gameId: String, platformId: Long, gameName: String, successful: () -> Unit = EmptyOpenH5Callback) {
        scopeNetLife { openH5Game1(successful, this@GameFragment, gameName, platformId, gameId) }
    }

    fun showRechargeDialog(url: String, gameName: String, platformId: Long, kindId: String) {
        GameFragmentShowRechargeDialog1(url, gameName, platformId, kindId, this)()
    }

    /** [gameId] can't be played: the message, and it leaves the recent games. */
    fun onGameNotSupport(scope: CoroutineScope, gameId: String, message: String?) {
        lifecycleScope.launch { gameNotSupportTask(message, gameId) }
    }

    suspend fun updateHistoryCategory(model: GameHistoryEntity) = withContext(Dispatchers.IO) {
        getUserDatabase().gameHistoryDao().insert(model)
    }

    /** Reads the recent games again (a signed-in player's only). */
    fun refreshGameHistory() {
        lifecycleScope.launch {
            gameHistoryList = if (UserConfig.isLogin()) {
                getUserDatabase().gameHistoryDao().queryAwait().toMutableList()
            } else mutableListOf()
            binding.rvGameHistory.models = gameHistoryList
            if (isHotCategory.value && checkedIndex.value == 1) {
                GameFragmentRefreshGameHistory121(this@GameFragment, gameHistoryList)()
            }
        }
    }

    private fun deleteHistory(model: GameHistoryEntity) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { deleteGameHistory(model.gameId) }
            refreshGameHistory()
        }
    }
}
