/*
 * Supplies a replacer that turns each match, unread, into the rate text for model.codeRate,
 * coloured #ffd53e.
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.example.obs.player.model.LiveStreamRateModel

fun LiveManager.topGradeRateText(model: LiveStreamRateModel): (MatchResult) -> Any? {
    return {
        LiveStreamRateModel.getRateText(model.codeRate).setSpan(ColorSpan("#ffd53e"))
    }
}
