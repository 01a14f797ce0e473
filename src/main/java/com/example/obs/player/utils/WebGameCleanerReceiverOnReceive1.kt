/*
 * Logs out one pending web game on the server and afterwards may stop the periodic cleanup alarm
 * and end the process. State is shared with WebGameCleaner through its pendingCleaner and
 * isGameCleanerInited fields.
 */
package com.example.obs.player.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.drake.engine.base.currentActivity
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.runWebGameCleanup(
    pendingCleaner: WebGameCleaner.PendingCleaner,
    context: Context
) {
    try {
        val cleaner = pendingCleaner
        Log.d(
            "WebGameCleaner",
            "onReceive: 开始执行退出游戏,kindId:" + cleaner.kindId + ",platformId:" + cleaner.platformId
        )

        val deferred = Post<String>("/game-service/game/logout") {
            json("kindId" to cleaner.kindId, "platformId" to cleaner.platformId)
        }
        deferred.await()

        // The shared pendingCleaner may change during the await, so it is cleared only while both
        // its kindId and platformId still match the game just logged out.
        if (TextUtils.equals(
                pendingCleaner.kindId,
                WebGameCleaner.pendingCleaner?.kindId
            ) && WebGameCleaner.pendingCleaner != null &&
            WebGameCleaner.pendingCleaner?.platformId == pendingCleaner.platformId
        ) {
            Log.d(
                "WebGameCleaner",
                "游戏清理完成,kindId:" + WebGameCleaner.pendingCleaner?.kindId +
                    "platformId:" + WebGameCleaner.pendingCleaner?.platformId
            )
            WebGameCleaner.pendingCleaner = null
        }
    } catch (e: Exception) {
        // A failed request is only logged, so the record stays pending and the steps below still
        // run.
        Log.e("WebGameCleaner", "clearGames: error:" + e.message)
    }

    // This wait also runs after a failure.
    delay(5000L)

    val inited = WebGameCleaner.isGameCleanerInited
    Log.d(
        "WebGameCleaner",
        "after isGameCleanerInited:$inited,pendingCleaner:" +
            WebGameCleaner.pendingCleaner?.toString() +
            ",currentActivity:" + currentActivity
    )

    // The alarm is cancelled only when the cleaner is not initialised and no game is pending.
    if (!WebGameCleaner.isGameCleanerInited && WebGameCleaner.pendingCleaner == null) {
        WebGameCleaner.cleanupPeriodAlarm(context)
    }

    // No activity in the foreground: quit the process
    if (currentActivity == null) {
        System.exit(0)
    }
}
