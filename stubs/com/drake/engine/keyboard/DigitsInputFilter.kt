// Stands in for Drake Engine's decimal input filter (com.drake.engine.keyboard).
package com.drake.engine.keyboard

import android.text.InputFilter
import android.text.Spanned

/** Rejects input that would leave more than [decimalDigits] digits after the decimal point. */
class DigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val dot = text.indexOf('.')
        return if (dot >= 0 && text.length - dot - 1 > decimalDigits) "" else null
    }
}
