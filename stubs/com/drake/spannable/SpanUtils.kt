// Stands in for Drake Spannable (com.github.liangjingkanji:spannable) on android.text.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder

fun CharSequence.setSpan(what: Any?, flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    text.setSpan(what, 0, text.length, flags)
    return text
}
