package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/** The screens' title bar: a back icon at the start and an action icon at the end. */
class TitleBarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftIcoView = ImageView(context)
    val rightIcoView = ImageView(context)
    /** The action text at the end (save, confirm ...). */
    val rightTextView = android.widget.TextView(context).apply { text = "OK" }

    init {
        addView(leftIcoView, LayoutParams(-2, -1, Gravity.START))
        addView(rightIcoView, LayoutParams(-2, -1, Gravity.END))
        addView(rightTextView, LayoutParams(-2, -1, Gravity.END))
    }

    /** The title in the middle. */
    val titleView = android.widget.TextView(context)

    fun setTitleText(text: CharSequence?) {
        if (titleView.parent == null) addView(titleView, LayoutParams(-2, -1, Gravity.CENTER))
        titleView.text = text
    }

    fun hideLeftView() {
        leftIcoView.visibility = GONE
    }

    fun setDefaultLeftIcoListener(listener: OnClickListener) = leftIcoView.setOnClickListener(listener)

    fun setRightTextListener(listener: OnClickListener) = rightTextView.setOnClickListener(listener)
}
