/*
 * Request setup block that writes money, platform id and score as a JSON body; money and score are
 * sent as strings and the platform id as a number.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.request.BodyRequest

internal class ScoreRequestSetup(
    private val money: Long,
    private val platformId: Long,
    private val score: Long
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            "money" to money.toString(),
            "platformId" to platformId,
            "score" to score.toString()
        )
    }
}
