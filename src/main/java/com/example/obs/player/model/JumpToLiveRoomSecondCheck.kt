/*
 * Does the same forwarding as JumpToLiveRoomFirstCheck. It reads the game id, show type, H5 flag,
 * URL and name from the jump data when invoked, then hands them to the Context's jumpInternalGame.
 */
package com.example.obs.player.model

import android.content.Context
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import kotlinx.coroutines.CoroutineScope

internal class JumpToLiveRoomSecondCheck(private val context: Context, private val liveData: LiveRoomJumpInterface) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        val gameId = liveData.gameIdFun()
        val showType = liveData.showTypeFun()
        val h5Game = liveData.isH5GameFun()
        val gameUrl = liveData.gameUrlFun()
        val gameName = liveData.gameNameFun()

        context.jumpInternalGame(gameId, showType, h5Game, gameUrl, gameName)
    }
}
