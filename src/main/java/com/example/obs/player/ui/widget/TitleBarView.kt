package com.example.obs.player.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.obs.player.R

/**
 * The screens' title bar: a back icon at the start (it closes the screen unless the screen sets its own
 * listener), the title in the middle, and an action icon or text at the end. The layout gives the title
 * (`titleBarText`) and, where the screen uses them, the action icon (`titleBarRightIcon`) and text (`titleBarRightText`).
 */
class TitleBarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftIcoView = ImageView(context).apply {
        setImageResource(R.drawable.ph_back)
        setOnClickListener { (context as? Activity)?.finish() }
    }
    val rightIcoView = ImageView(context).apply { visibility = GONE }
    /** The action text at the end (save, confirm ...). */
    val rightTextView = android.widget.TextView(context).apply { gravity = Gravity.CENTER; visibility = GONE }

    /** The title in the middle. */
    val titleView = android.widget.TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(leftIcoView, LayoutParams(-2, -1, Gravity.START))
        addView(rightIcoView, LayoutParams(-2, -1, Gravity.END))
        addView(rightTextView, LayoutParams(-2, -1, Gravity.END))
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarView).apply {
            getText(R.styleable.TitleBarView_titleBarText)?.let { setTitleText(it) }
            if (hasValue(R.styleable.TitleBarView_titleBarRightIcon)) {
                rightIcoView.setImageDrawable(getDrawable(R.styleable.TitleBarView_titleBarRightIcon))
                rightIcoView.visibility = VISIBLE
            }
            getText(R.styleable.TitleBarView_titleBarRightText)?.let {
                rightTextView.text = it
                rightTextView.visibility = VISIBLE
            }
            recycle()
        }
    }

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
