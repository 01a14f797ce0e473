package com.example.obs.player.component.player.live

import com.drake.spannable.span.ColorSpan
import l2.b_2

/**
 * Colours the matched text as the quality value in #FFCB3F.
 */
internal class QualitySpanMapper(private val quality: String) : Function1<MatchResult, Any> {
    override operator fun invoke(it: MatchResult): Any {
        return b_2.F("$quality", ColorSpan("#FFCB3F"))
    }
}
