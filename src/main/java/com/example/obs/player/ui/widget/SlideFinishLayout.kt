/*
 * A container closed by a right swipe. A GestureDetector watches touches both before children get
 * them and on the layout itself. A fling that moves right at least as far as it moves vertically
 * calls the finish listener.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/** A screen's layout closed by a swipe: a fling to the right over it calls the finish listener. */
class SlideFinishLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var finishListener: (() -> Unit)? = null

    fun setFinishListener(listener: () -> Unit) {
        finishListener = listener
    }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1?.x ?: e2.x)
            // dx 120 and dy 80 finishes; dx 60 and dy 80, or any leftward dx, is ignored.
            if (dx <= 0 || dx < abs(e2.y - (e1?.y ?: e2.y))) return false
            finishListener?.invoke()
            return true
        }
    })

    /**
     * ACTION_DOWN is never intercepted, even though onDown returns true, so children still get
     * taps. The touch is taken only once a later event completes a qualifying fling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = detector.onTouchEvent(ev) && ev.actionMasked != MotionEvent.ACTION_DOWN

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
