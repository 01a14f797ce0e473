/*
 * Posts one game ID to the lottery-check endpoint, reporting the outcome through callbacks that
 * default to no-ops.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** 发起开奖检查请求，请求或成功回调出错时回调到 [onError] */
internal suspend fun CoroutineScope.runCheckLottery(
    onSuccessful: CoroutineScope.() -> Unit = CheckLotteryEmptyScope,
    onError: CoroutineScope.(Throwable) -> Unit = CheckLotteryEmptyError,
    gameId: String,
) {
    // Only non-cancellation Exceptions are caught; other Throwables still propagate to the caller.
    try {
        // Response body is typed Any and ignored; await suspends until the request ends.
        Post<Any>(
            "/order-service/game/gameCenter/checkLottery",
            block = CheckLotteryBodyBlock(gameId)
        ).await()
        onSuccessful()
    } catch (e: Exception) {
        // Rethrown so scope cancellation never reaches onError.
        if (e is CancellationException) throw e
        onError(e)
    }
}
