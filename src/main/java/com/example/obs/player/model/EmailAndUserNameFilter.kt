package com.example.obs.player.model

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only the characters an account name may hold: letters and digits always, and for the account kinds in
 * [types] (the server's register/login type codes: "2" username, "3" e-mail) their own marks, `_` for a username and
 * `@ . _ - +` for an e-mail. Whitespace never passes.
 */
class EmailAndUserNameFilter(private val types: List<String>) : InputFilter {
    private val marks = buildSet {
        if ("2" in types) add('_')
        if ("3" in types) addAll(listOf('@', '.', '_', '-', '+'))
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() && it.code < 128 || it in marks }
        return if (kept.length == end - start) null else kept
    }
}
