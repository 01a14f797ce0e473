package com.example.obs.player.model

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import kotlin.text.MatchResult
import com.drake.spannable.setSpan

/** Replaces a match with [name] drawn in the given foreground colour. */
internal class HighlightColorSpan constructor(
    private val name: String,
    private val color: Int
) : (MatchResult) -> CharSequence {

    /**
     * The matched text is ignored, so every match becomes the same name in one colour, whatever it
     * contained.
     */
    override fun invoke(it: MatchResult): CharSequence {
        return SpannableString(name).setSpan(ForegroundColorSpan(color))
    }
}
