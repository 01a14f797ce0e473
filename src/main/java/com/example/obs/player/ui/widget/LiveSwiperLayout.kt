package com.example.obs.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The room swiper: holds the room's view and turns a vertical fling into a move to the next room (up) or the
 * previous one (down). Moves are off while a switch runs ([setEnableScroll]).
 */
class LiveSwiperLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var enableScroll = true
    /** Called with true for the next room (swiped up), false for the previous one. */
    var onSwipe: ((Boolean) -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dy = e2.y - (e1?.y ?: e2.y)
            if (!enableScroll || abs(dy) < abs(e2.x - (e1?.x ?: e2.x))) return false
            onSwipe?.invoke(dy < 0)
            return true
        }
    })

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = detector.onTouchEvent(ev) && ev.actionMasked != MotionEvent.ACTION_DOWN

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
