/*
 * Renders the shared pay amount through formatMoney and colors it #FF155C, as the replacement for
 * a regex match whose own content goes unused.
 */
package com.example.obs.player.ui.fragment.game

import com.drake.spannable.span.ColorSpan
import com.example.obs.player.utils.formatMoney
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import com.drake.spannable.setSpan

internal class PayMoneySpanText(private val payMoney: Ref.LongRef) : Function1<MatchResult, Any?> {
    override fun invoke(it: MatchResult): Any? {
        return (formatMoney(payMoney.element)).setSpan(ColorSpan("#FF155C"))
    }
}
