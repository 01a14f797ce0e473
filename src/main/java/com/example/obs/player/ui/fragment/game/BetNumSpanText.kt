/*
 * Turns a regex match into the current bet count as text colored #FF155C; the match itself is
 * ignored and only the shared IntRef is read.
 */
package com.example.obs.player.ui.fragment.game

import com.drake.spannable.span.ColorSpan
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import com.drake.spannable.setSpan

internal class BetNumSpanText(private val betNum: Ref.IntRef) : Function1<MatchResult, Any?> {
    override fun invoke(it: MatchResult): Any? {
        return (betNum.element.toString()).setSpan(ColorSpan("#FF155C"))
    }
}
