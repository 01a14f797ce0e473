/*
 * Drives a game search screen: a submitted keyword is stored and the paging layout's loading state
 * is shown, while the page's refresh and load-more callbacks each launch a coroutine that replaces
 * the previous one. Result rows of SearchGameDataNew are bound in the recycler, and item clicks
 * are handed to OnGameClick along with this activity. Opening an H5 game posts a login request
 * and, depending on flags in the reply, shows a recharge dialog, a tip dialog, or starts the web
 * game activity. checkLottery posts a game id and reports the outcome through callbacks.
 */
package com.example.obs.player.ui.activity.game

import android.annotation.SuppressLint
import android.text.TextUtils

import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivitySearchGameBinding
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.model.SearchGameDataNew
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.dialog.GameConversionDialog
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.widget.SearchView
import com.example.obs.player.utils.languageString

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/**
 * 搜索游戏页面
 */
@SuppressLint("Registered")
class SearchGameActivity :
    BasicActivity<ActivitySearchGameBinding>(R.layout.activity_search_game) {

    internal var currentPage: Int = 0
    /**
     * Set only by a non-empty search submission, and null until the user searches.
     */
    internal var searchKeyword: String? = null
    /**
     * Holds the scope of the most recent refresh or load-more so the next one can cancel it, and
     * is null before the first request.
     */
    private var searchRequest: CoroutineScope? = null

    internal suspend fun checkLottery(
        gameId: String,
        onSuccessful: CoroutineScope.() -> Unit = {},
        onError: CoroutineScope.(e: Throwable) -> Unit = {}
    ) = coroutineScope {
        try {
            Post<String>("/game-service/game/check-lottery", block = GameIdBody(gameId)).await()
            onSuccessful()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    internal fun openH5Game(gameId: String, gameName: String, platformId: Long) {
        scopeDialog {
            val data = Post<LoginGameData>("/game-service/game/login-game") {
                json("platformId" to platformId, "kindId" to gameId)
            }.await()
            // The recharge flag is checked first, so a reply with both flags set shows the
            // recharge dialog and never the balance tip.
            if (data.isRecharge) {
                showRechargeDialog(data.loginUrl, gameName, platformId, gameId)
            } else if (data.isInsufficientBalance) {
                tipDialog(OpenH5GameTipDialog(data, this@SearchGameActivity, gameName, platformId, gameId))
            } else {
                openActivity<X5WebH5GameActivity>(
                    "url" to data.loginUrl,
                    "platformId" to platformId,
                    "kindId" to gameId
                )
            }
        }
    }

    internal fun showRechargeDialog(url: String, gameName: String, platformId: Long, kindId: String) {
        // All four values reach the dialog as fragment arguments rather than as constructor
        // parameters.
        GameConversionDialog().withArguments(
            "url" to url,
            "gameName" to gameName,
            "platformId" to platformId,
            "kindId" to kindId
        ).show(supportFragmentManager, "")
    }

    override fun initData() {
        binding.page.onRefresh {
            // Cancelling first stops an earlier, slower request from running alongside the new
            // one.
            searchRequest?.cancel()
            searchRequest = scope {
                refreshSearchGames(this, this@onRefresh)
            }
        }.onLoadMore {
            searchRequest?.cancel()
            searchRequest = scope {
                loadMoreSearchGames(this, this@onLoadMore)
            }
        }
    }

    override fun initView() {
        binding.searchView.showSoftInput()
        binding.page.emptyLayout = R.layout.layout_game_center_empty
        binding.rv.setup {
            addType<SearchGameDataNew>(R.layout.item_search_game)
            onClick(R.id.item, block = OnGameClick(this@SearchGameActivity))
        }

        binding.searchView.setSearchViewListener(object : SearchView.SearchViewListener {
            override fun onBack() {
                finish()
            }

            override fun onSearch(keyword: String?) {
                // TextUtils.isEmpty treats both null and an empty string as empty, so neither of
                // them starts a search.
                if (TextUtils.isEmpty(keyword)) {
                    toast(languageString("search.toast.content.empty"))
                } else {
                    searchKeyword = keyword
                    HeartBeatThread.reportEvent(HeartBeatEventEnum.SEARCH_GAME.index)
                    binding.page.showLoading()
                }
            }
        })
    }

}
