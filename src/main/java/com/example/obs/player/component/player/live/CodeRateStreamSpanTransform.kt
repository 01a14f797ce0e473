/*
 * Replaces each regex match with the display text for the model's code rate, wrapped in a fixed
 * ColorSpan.
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.example.obs.player.model.LiveStreamRateModel

import kotlin.text.MatchResult

internal class CodeRateStreamSpanTransform(private val liveStreamRateModel: LiveStreamRateModel) :
    (MatchResult) -> Any? {
    override fun invoke(it: MatchResult): Any? {
        // The match content is ignored, so every match gets the same replacement.
        return LiveStreamRateModel.getRateText(liveStreamRateModel.codeRate).setSpan(
            ColorSpan("#FFCB3F")
        )
    }
}
