package com.example.obs.player.component.data

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

/** Game-wallet upkeep run from the main screen. */
object AppDataMaster {
    /** Asks the game service whether the member's game wallets are in order; throws when they are not. */
    suspend fun gameMaintain() = coroutineScope { Post<String>("/game-service/game/maintain").await() }

    /** Takes the member's balance back from the game firms' wallets into the main wallet. */
    suspend fun firmWalletRecycle() = coroutineScope { Post<String>("/game-service/game/recovery-member-balance").await() }
}
