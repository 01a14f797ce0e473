/*
 * Sends a login request for the given platform and game, then chooses an outcome from the response
 * flags: open the recharge dialog at once, ask first and then open it, or launch the H5 game
 * activity with the login URL. Any failure other than cancellation goes to onGameNotSupport, and
 * the game history is refreshed on every path.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.drake.serialize.intent.openActivity
import com.example.obs.player.model.LoginGameData
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.dialog.base.tipDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openH5Game1(
    successful: () -> Unit, fragment: GameFragment, gameName: String, platformId: Long, gameId: String
) = try {
    val loginGame = Post<LoginGameData>(
        "/game-service/game/login-game"
    ) {
        json("platformId" to platformId, "kindId" to gameId)
    }.await()
    // Runs only after await returns, so a failed request never calls successful.
    successful()
    // isRecharge is checked first, so if both flags are set the recharge dialog opens without the
    // prompt.
    if (loginGame.isRecharge) {
        fragment.showRechargeDialog(loginGame.loginUrl, gameName, platformId, gameId)
    } else if (loginGame.isInsufficientBalance) {
        fragment.tipDialog {
            it.clickNoDismiss {}
            it.clickYesDismiss {
                fragment.showRechargeDialog(loginGame.loginUrl, gameName, platformId, gameId)
            }
        }
    } else {
        fragment.openActivity<X5WebH5GameActivity>(
            "url" to loginGame.loginUrl, "platformId" to platformId, "kindId" to gameId
        )
    }
} catch (e: CancellationException) {
    // Rethrown so the catch below does not report coroutine cancellation as an unsupported game.
    throw e
} catch (e: Exception) {
    fragment.onGameNotSupport(this, gameId, e.message)
} finally {
    // Runs after success, failure and cancellation alike.
    fragment.refreshGameHistory()
}
