/*
 * Replaces any regex match with the seconds value plus an "s" suffix in white, so 5 becomes "5s".
 */
package com.example.obs.player.component.player.live

import com.drake.spannable.span.ColorSpan
import com.drake.spannable.setSpan

internal class SecondSpanMapper(private val second: Long) : Function1<MatchResult, Any> {
    override operator fun invoke(it: MatchResult): Any {
        return "${second}s".setSpan(ColorSpan("#FFFFFF"))
    }
}
