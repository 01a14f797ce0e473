/*
 * A horizontal progress bar whose maximum is fixed at MAX_LEVEL when it is built.
 */
package com.example.obs.player.ui.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A toy's vibration level (1 to [MAX_LEVEL]) as a bar. */
class VibrateProgressBar(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    init {
        max = MAX_LEVEL
    }

    fun setLevel(level: Int) {
        // Clamped to 0..5: a level of 7 shows a full bar, and -1 an empty one.
        progress = level.coerceIn(0, MAX_LEVEL)
    }

    companion object {
        const val MAX_LEVEL = 5
    }
}
