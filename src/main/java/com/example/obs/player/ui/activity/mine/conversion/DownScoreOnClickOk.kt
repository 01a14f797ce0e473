/*
 * Sends a down-score request for one platform, then closes the confirmation and reloads the
 * conversion screen.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.Post

import kotlinx.coroutines.CoroutineScope

/**
 * @Description 额度转换下分操作
 */
class DownScoreOnClickOk(
    private val dismissCallback: () -> Unit,
    private val activity: ConversionActivity,
    private val money: Long,
    private val platformId: Long,
    private val score: Long
) {
    suspend fun CoroutineScope.execute() {
        // The await suspends here, so dismissing and reloading run only after the request returns.
        Post<String>("/game-service/game/down-score") {
            json("money" to money.toString(), "platformId" to platformId, "score" to score.toString())
        }.await()
        dismissCallback() // 关闭确认框，重新载入平台中心
        activity.loadData()
    }
}
