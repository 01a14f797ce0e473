/*
 * Fills the JSON body of the up-score POST from the amount gameD and the dialog's platform rate
 * and id.
 */
package com.example.obs.player.ui.dialog

import com.drake.net.request.BodyRequest
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

internal class UpScoreRequest(
    private val gameD: String?,
    private val dialog: GameConversionDialog
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // score = amount × 100; money = score ÷ exchange-in rate, rounded down
        val bigIntScore: BigDecimal? = gameD?.toBigDecimal()?.multiply(BigDecimal.valueOf(100))
        // Example: gameD "1.5" gives score 150. A rate of 4 gives 37.5, which rounds down to money
        // "37".
        val money =
            bigIntScore?.divide(dialog.platformRate?.exchangeInRate?.toString()?.toBigDecimal(), 0, RoundingMode.DOWN)?.toPlainString()
        request.json(
            JSONObject().apply {
                // Under org.json, putting a null money removes the key instead of storing it.
                put("money", money)
                put("platformId", dialog.platformId)
                // gameD must have at most two decimal places, or longValueExact throws.
                put("score", bigIntScore?.longValueExact().toString())
                // kindId is sent only for the platforms whose login URL TransferInCoroutine
                // applies.
                if (X5WebH5GameActivity.refreshUrlList.contains(dialog.platformId)) {
                    put("kindId", dialog.kindId)
                }
            }
        )
    }
}
