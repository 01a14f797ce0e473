// Stands in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins).
package net.lucode.hackware.magicindicator.buildins

import android.content.Context

/**
 * The library's UIUtil also has getScreenWidth; this stub does not.
 */
object UIUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Double): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5).toInt()
}
