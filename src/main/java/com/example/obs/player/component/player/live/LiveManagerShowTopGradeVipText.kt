/*
 * Supplies a replacer that turns each match, unread, into "VIP" plus model.vipGrade, coloured
 * #ffd53e; for example, grade 3 gives VIP3.
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.example.obs.player.model.LiveStreamRateModel

fun LiveManager.topGradeVipText(model: LiveStreamRateModel): (MatchResult) -> Any? {
    return {
        "VIP${model.vipGrade}".setSpan(ColorSpan("#ffd53e"))
    }
}
