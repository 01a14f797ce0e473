/*
 * Posts the up-score transfer with a body built by UpScoreRequest and waits for the reply. If the
 * reply reports insufficient balance, it clears the shouldDismiss flag it shares with
 * TransferInFinally and shows a tip. Otherwise it opens the web game.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.Post
import com.example.obs.player.model.UpScoreModel
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.dialog.base.tipDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class TransferInCoroutine(
    private val shouldDismiss: Ref.BooleanRef,
    private val dialog: GameConversionDialog,
    private val gameD: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val upScoreRes: UpScoreModel? = scope.Post<UpScoreModel?>(
            "/game-service/game/up-score",
            block = UpScoreRequest(
                gameD = gameD,
                dialog = dialog,
            )
        ).await()
        // A null reply counts as enough balance and takes the else branch.
        if (upScoreRes?.isInsufficientBalance == true) {
            // Keep the dialog open so the tip can be shown
            shouldDismiss.element = false
            dialog.tipDialog(
                TransferInTipAction(
                    upScoreRes = upScoreRes,
                    dialog = dialog,
                    gameD = gameD
                )
            )

        } else {
            // Only platforms in refreshUrlList take the returned login URL. A null reply or null
            // loginUrl leaves url as an empty string.
            if (X5WebH5GameActivity.refreshUrlList.contains(dialog.platformId)) {
                dialog.url = upScoreRes?.loginUrl ?: ""
            }
            dialog.toWebGame()
        }
    }
}
