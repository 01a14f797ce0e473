package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

class TitleBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val rightIco = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /** The icon at the right end of the bar. */
    fun getRightIcoView(): ImageView = rightIco
}
