/*
 * Ignores the regex match and replaces it with the quality text, colored #FFCB3F.
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.span.ColorSpan
import com.drake.spannable.setSpan

internal class QualitySpanMapper(private val quality: String) : Function1<MatchResult, Any> {
    override operator fun invoke(it: MatchResult): Any {
        return "$quality".setSpan(ColorSpan("#FFCB3F"))
    }
}
