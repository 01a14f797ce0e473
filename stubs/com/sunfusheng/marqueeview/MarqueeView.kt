// Stands in for MarqueeView (com.sunfusheng:MarqueeView): flips through one-line texts on a ViewFlipper.
package com.sunfusheng.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    private var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Shows [messages] one after another (flipping only when there are two or more). */
    fun startWithList(messages: List<T>) {
        stopFlipping()
        removeAllViews()
        messages.forEachIndexed { position, message ->
            addView(TextView(context).apply {
                text = message as? CharSequence ?: message.toString()
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                setOnClickListener { listener?.onItemClick(position, this) }
            })
        }
        if (messages.size > 1) {
            // The lines fade, where MarqueeView by default slides the next one in from the bottom;
            // its own text attributes are not read, so lines take TextView defaults.
            inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            startFlipping()
        }
    }
}
