/*
 * Match callback that ignores the match and returns the referenced text with an underline span
 * applied.
 */
package com.example.obs.player.ui.fragment.login

import android.text.style.UnderlineSpan
import kotlin.jvm.internal.Ref
import com.drake.spannable.setSpan

internal class PhoneOrMailFragmentInitViewFormatStr(private val text: Ref.ObjectRef<CharSequence>) : Function1<MatchResult, Any?> {
    override fun invoke(match: MatchResult): Any? = text.element.setSpan(UnderlineSpan())
}
