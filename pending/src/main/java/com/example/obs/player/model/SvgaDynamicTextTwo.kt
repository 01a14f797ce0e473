package com.example.obs.player.model

import com.example.obs.player.constant.UserConfig
import kotlin.text.MatchResult

/** Replaces a match with the result amount formatted in the user's price method. */
internal class SvgaDynamicTextTwo constructor(private val model: MqttBroadcastModel) :
    (MatchResult) -> Any? {

    /**
     * The match is ignored; the amount is read from the model at each call, so every match shows
     * the current amount.
     */
    override fun invoke(it: MatchResult): Any? {
        return UserConfig.priceMethod.getBankerMoney(
            model.result.amount, false
        )
    }
}
