/*
 * Matches lottery draw results to the issue number waiting to be pushed, and posts each issue once
 * over EventBus as an H5OpenResultBean. Results come in two ways: an OpenResultBean delivered on
 * the main thread, or JSON from the web page, and checkAvailable checks both against the monitored
 * gameId. A native result whose issue is not pending is cached. When web data fails, the fallback
 * compares the live game's issue with the cached result and either pushes it or marks that issue
 * pending, so a later native result for it pushes at once. startMonitor must run first to set
 * gameId and register.
 */
package com.example.obs.player.utils

import android.text.TextUtils
import com.drake.logcat.logE
import com.drake.logcat.logStackTrace
import com.example.obs.player.model.danmu.H5OpenResultBean
import com.example.obs.player.model.danmu.OpenResultBean
import androidx.lifecycle.lifecycleScope
import com.example.obs.player.vm.GameCounterProvider
import com.example.obs.player.vm.queryNextCounterQueuedLocked
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 彩票网页开奖数据监听器
 */
object WebGamePushMonitor {
    private val gson = Gson()
    private var gameId = ""

    @Volatile
    private var pendingGameIssue   = "" //等待推送的期号
    @Volatile
    private var lastPushedGameIssue = "" //已推过的期号，防重复推送
    @Volatile
    private var cachedResult        : OpenResultBean? = null //开奖结果先到，暂存等期号确认

    // ────────────────────────────────────────
    // 开奖数据入口
    // ────────────────────────────────────────
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenLottery(bean: OpenResultBean) {
        // Rejected data is dropped and not cached, so it can never be pushed later.
        val checkData = checkAvailable(
            bean.gameId,
            bean.gameIssue,
            bean.nextIssue,
            bean.nextIssueTime,
            bean.winNumber,
            bean.gameName,
        )
        if (!checkData) {
            return
        }
        // With pending "1001", a result for "1001" pushes now, while one for "1002" overwrites the
        // single cached result.
        if (TextUtils.equals(pendingGameIssue, bean.gameIssue)){
            sendPush(convert(bean))
        } else {
            cachedResult = bean
        }
    }

    // ────────────────────────────────────────
    // 网页端开奖数据入口
    // 数据可用则直接推送，否则兜底
    // ────────────────────────────────────────
    fun onReceiveFloatingData(json: String) {
        try {
            // Malformed JSON throws here and goes to the same fallback as invalid data.
            val resultBean = gson.fromJson(json, H5OpenResultBean::class.java)
            val checkData  = checkAvailable(
                resultBean.gameId,
                resultBean.gameIssue,
                resultBean.nextIssue,
                resultBean.nextIssueTime,
                resultBean.winNumber,
                resultBean.gameName,
            )
            if (checkData) {
                sendPush(resultBean)
            } else {
                fallbackGameIssue()
            }
        } catch (e: Exception) {
            e.logStackTrace()
            fallbackGameIssue()
        }
    }

    /**
     * 检查数据是否可用
     */
    private fun checkAvailable(
        gameId: String,
        gameIssue: String,
        nextIssue: String?,
        nextIssueTime: String?,
        winNumber: String,
        gameName: String
    ): Boolean {
        return when {
            // The result must belong to the monitored game and carry all five fields, or it is
            // refused.
            !TextUtils.equals(this.gameId, gameId) -> false
            TextUtils.isEmpty(gameIssue) -> false
            TextUtils.isEmpty(nextIssue) -> false
            TextUtils.isEmpty(nextIssueTime) -> false
            TextUtils.isEmpty(winNumber)  -> false
            TextUtils.isEmpty(gameName)  -> false
            else -> true
        }
    }

    // ────────────────────────────────────────
    // 兜底：用直播间游戏期号匹配暂存的开奖数据
    // 匹配不到则等待
    // ────────────────────────────────────────
    private fun fallbackGameIssue() {
        val fallbackLiveGame = GameCounterProvider.getLiveGame()
        if (fallbackLiveGame == null) {
            logE("直播间游戏奖器异常:${gameId},无法获取直播间游戏")
            // With no live game, the pending issue is cleared so no stale issue can trigger a
            // push.
            pendingGameIssue = ""
            return
        }
        // The cached result is pushed only when the live game is the monitored one and its issue
        // equals the cached issue.
        if (TextUtils.equals(fallbackLiveGame.goodId, gameId) &&
            cachedResult != null && TextUtils.equals(fallbackLiveGame.issue, cachedResult?.gameIssue)) {
            sendPush(convert(cachedResult!!))
        } else {
            // Otherwise the live issue becomes pending, and a later matching onOpenLottery call
            // pushes it.
            pendingGameIssue = fallbackLiveGame.issue
        }
    }

    // ────────────────────────────────────────
    // 统一推送
    // ────────────────────────────────────────
    private fun sendPush(data: H5OpenResultBean) {
        // If native and web data both deliver issue "1001", only the first is posted.
        if (!TextUtils.equals(lastPushedGameIssue, data.gameIssue)) {
            // Pending is cleared so the same issue is not matched again.
            pendingGameIssue = ""
            lastPushedGameIssue = data.gameIssue
            EventBus.getDefault().post(data)
            // the draw's next period is due now: the counter queries it
            GameCounterProvider.lifecycleOwner?.let { owner ->
                owner.lifecycleScope.launch { queryNextCounterQueuedLocked(data.nextIssue.orEmpty(), owner, gameId) }
            }
        }
    }

    fun startMonitor(gameId: String) {
        // gameId is replaced even when already registered, so switching games needs only another
        // start call.
        this.gameId = gameId
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun stopMonitor(gameId: String) {
        // A stop for a game other than the current one is ignored.
        if (TextUtils.equals(this.gameId, gameId)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only these seven fields are copied into the pushed bean.
     */
    private fun convert(resultBean: OpenResultBean): H5OpenResultBean {
        return H5OpenResultBean().also {
            it.gameId = resultBean.gameId
            it.gameIssue = resultBean.gameIssue
            it.winNumber = resultBean.winNumber
            it.nextIssue = resultBean.nextIssue
            it.nextIssueTime = resultBean.nextIssueTime
            it.gameName = resultBean.gameName
            it.showType = resultBean.showType
        }
    }

}
