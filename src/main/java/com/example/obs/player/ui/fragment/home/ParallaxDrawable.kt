/*
 * The owner sets the height as the list scrolls. Each draw paints one rectangle from the top of
 * the bounds down by that height. An unchanged height does not trigger a redraw.
 */
package com.example.obs.player.ui.fragment.home

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * The hot list's background: a band of [color] across the top, [setParallaxHeight] pixels high, which shrinks as
 * the list scrolls up.
 */
class ParallaxDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private var parallaxHeight = 0

    fun setParallaxHeight(height: Int) {
        // Repeated scroll callbacks with the same height return here without invalidating.
        if (height == parallaxHeight) return
        parallaxHeight = height
        invalidateSelf()
    }

    fun getParallaxHeight() = parallaxHeight

    override fun draw(canvas: Canvas) {
        val b = bounds
        // With the bounds' top at 0 and a height of 120, the band covers 0 to 120. A height of 0
        // draws nothing visible.
        canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), (b.top + parallaxHeight).toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
