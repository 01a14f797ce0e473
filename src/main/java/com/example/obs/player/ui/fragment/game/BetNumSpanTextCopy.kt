/*
 * Replaces any regex match with the bet count held in the shared IntRef, rendered as a string and
 * colored #FF155C.
 */
package com.example.obs.player.ui.fragment.game

import com.drake.spannable.span.ColorSpan
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import com.drake.spannable.setSpan

internal class BetNumSpanTextCopy(private val betNum: Ref.IntRef) : Function1<MatchResult, Any?> {
    override fun invoke(it: MatchResult): Any? {
        return (betNum.element.toString()).setSpan(ColorSpan("#FF155C"))
    }
}
