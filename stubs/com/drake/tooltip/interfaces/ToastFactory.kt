// Stands in for Drake Tooltip's toast factories (com.drake.tooltip.interfaces).
package com.drake.tooltip.interfaces

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun interface ToastFactory {
    fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast?

    companion object DEFAULT : ToastFactory {
        override fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast? =
            Toast.makeText(context, message, duration)
    }
}

class ToastGravityFactory(
    private val gravity: Int = Gravity.CENTER,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0
) : ToastFactory {
    override fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast? =
        Toast.makeText(context, message, duration).apply { setGravity(gravity, xOffset, yOffset) }
}
