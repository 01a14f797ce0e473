package com.example.obs.player.ui.widget.qmui.helper

import android.content.Context

/** Screen measures (QMUI's display helper): the screen's width in pixels. */
object QMUIDisplayHelper {
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
}
