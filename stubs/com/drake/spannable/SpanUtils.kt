// Stands in for Drake Spannable (com.github.liangjingkanji:spannable) on android.text.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder

fun CharSequence.setSpan(what: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence =
    setSpan(what, 0, length, flags)

/** [what] on [start] until [end] of a spannable copy of this text. */
fun CharSequence.setSpan(what: Any?, start: Int, end: Int, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    text.setSpan(what, start, end, flags)
    return text
}

/** Appends [text] carrying [what]. */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence =
    SpannableStringBuilder(this).append(text.setSpan(what, flags))

operator fun CharSequence.plus(other: CharSequence): CharSequence = SpannableStringBuilder(this).append(other)

/**
 * For each match of [regex], [replacement] gives the text that replaces it (a CharSequence, spans kept),
 * or a span (or array/list of spans) set on the matched text; null leaves the match as it is.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val matches = regex.findAll(this).toList()
    if (matches.isEmpty()) return this
    val text = SpannableStringBuilder(this)
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val r = replacement(match) ?: continue) {
            is CharSequence -> text.replace(start, end, r)
            is Array<*> -> r.forEach { text.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            is List<*> -> r.forEach { text.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            else -> text.setSpan(r, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

/** As the Regex form, matching [oldValue] literally. */
fun CharSequence.replaceSpan(oldValue: String, ignoreCase: Boolean = false, replacement: (MatchResult) -> Any?): CharSequence =
    replaceSpan(Regex(Regex.escape(oldValue), if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()), replacement)
