package com.example.obs.player.model

import android.text.InputFilter
import android.text.Spanned

/** Keeps a decimal point out of an amount field (whole amounts only). */
class NoDecimalPointFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (source.subSequence(start, end).contains('.')) source.subSequence(start, end).toString().replace(".", "") else null
}
