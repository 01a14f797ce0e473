// Stands in for MagicIndicator's LinePagerIndicator: a rounded line under the current title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setColors(vararg colors: Int) {
        // Only the first colour is used, and the old one stays when none is given;
        // MagicIndicator's indicator blends through the colours title by title as the pager
        // scrolls.
        paint.color = colors.firstOrNull() ?: paint.color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        // MODE_WRAP_CONTENT is drawn like MODE_MATCH_EDGE, across the whole title, where
        // MagicIndicator spans only the title's content in that mode.
        fun left(p: PositionData) = if (mode == MODE_EXACTLY) p.centerX - lineWidth / 2 else p.left.toFloat()
        fun right(p: PositionData) = if (mode == MODE_EXACTLY) p.centerX + lineWidth / 2 else p.right.toFloat()
        val l = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(offset)
        val r = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(offset)
        rect.set(l, height - lineHeight, r, height.toFloat())
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (offset == 0f) {
            this.position = position
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
