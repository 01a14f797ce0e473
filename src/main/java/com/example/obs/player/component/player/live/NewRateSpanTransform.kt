/*
 * Replaces each regex match, whatever its content, with the display text for the new pull sign in
 * a fixed ColorSpan.
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.example.obs.player.model.LiveStreamRateModel

import kotlin.text.MatchResult

internal class NewRateSpanTransform(private val newPullSign: String) :
    (MatchResult) -> Any? {
    override fun invoke(it: MatchResult): Any? {
        // Same color as OldRateSpanTransform, so the old and new rates are styled alike.
        return LiveStreamRateModel.getRateText(newPullSign).setSpan(
            ColorSpan("#ffd53e")
        )
    }
}
