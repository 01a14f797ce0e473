/*
 * Holding the GameCounterProvider mutex, restarts the game counter only when the given issue
 * differs from the stored next issue and over 3000 ms have passed since the last query.
 */
package com.example.obs.player.vm

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.sync.withLock

/**
 * 在互斥锁内执行下一期号查询逻辑
 */
internal suspend fun queryNextCounterQueuedLocked(
    nextIssue: String,
    lifecycleOwner: LifecycleOwner,
    gameId: String,
) {
    GameCounterProvider.mutex.withLock {
        val bean = GameCounterProvider.nextIssueBean
        // A null nextIssueBean makes the right side null, so any nextIssue counts as different.
        if (nextIssue != bean?.issue) {
            val now = System.currentTimeMillis()
            // Example: with lastQueryTime 10000, now 12500 gives 2500 and nothing restarts; at
            // 13001 the gap is 3001 and the counter restarts.
            if (now - GameCounterProvider.lastQueryTime > 3000) {
                GameCounterProvider.startCounter(lifecycleOwner, gameId, GameCounterProvider.roomInfo)
            }
        }
    }
}
