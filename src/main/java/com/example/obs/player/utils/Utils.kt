package com.example.obs.player.utils

import android.content.Context

/** Small view helpers. */
object Utils {
    /** dp to pixels on the context's display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
