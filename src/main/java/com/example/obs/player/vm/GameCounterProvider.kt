package com.example.obs.player.vm

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.vm.game.GameMainViewModel
import kotlinx.coroutines.sync.Mutex

/**
 * The period counter of the game played in the live room: the period on sale (/order-service/lottery/issue/get/{id})
 * of the game last started, which the draw pushed to an H5 game page is matched against (WebGamePushMonitor).
 */
object GameCounterProvider {
    /** The game's period on sale as last queried; null before the first answer. */
    @Volatile var nextIssueBean: GameMainViewModel.Issue? = null
    /** When the period was last queried (ms). */
    @Volatile var lastQueryTime = 0L
    /** The room the counter runs in. */
    var roomInfo: IntoRoomRefactor? = null
    /** The owner the counter runs for, which queries the next period. */
    var lifecycleOwner: LifecycleOwner? = null
    /** Queries are started one at a time under this lock. */
    val mutex = Mutex()
    private var gameId = ""

    /** The room's game and its period on sale. */
    class LiveGame(val goodId: String, val issue: String)

    /** Queries the period on sale of [gameId] for the room [roomInfo], while [lifecycleOwner] lives. */
    fun startCounter(lifecycleOwner: LifecycleOwner, gameId: String, roomInfo: IntoRoomRefactor?) {
        this.roomInfo = roomInfo
        this.lifecycleOwner = lifecycleOwner
        nextIssueBean = null
        this.gameId = gameId
        lastQueryTime = System.currentTimeMillis()
        lifecycleOwner.scopeNetLife {
            val issue = Post<GameMainViewModel.Issue>("/order-service/lottery/issue/get/$gameId").await()
            if (GameCounterProvider.gameId == gameId) nextIssueBean = issue
        }
    }

    /** The room's game with its period on sale, or null while none is known. */
    fun getLiveGame(): LiveGame? = nextIssueBean?.let { LiveGame(gameId, it.issue) }
}
