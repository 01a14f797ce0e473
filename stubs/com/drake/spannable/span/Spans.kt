// Stands in for Drake Spannable's spans (com.drake.spannable.span): ColorSpan and CenterImageSpan.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(color: String) : this(Color.parseColor(color))
}

/** An image centred on the text line, sized by [setDrawableSize] (else its intrinsic size). */
class CenterImageSpan(private val image: Drawable) : ImageSpan(image) {
    constructor(context: Context, @DrawableRes drawable: Int) : this(ContextCompat.getDrawable(context, drawable)!!)

    /**
     * This stub only centres the image and sizes it. The library's CenterImageSpan also has
     * setters for alignment and horizontal margins.
     */
    private var width = image.intrinsicWidth
    private var height = image.intrinsicHeight

    @JvmOverloads
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        this.width = width
        this.height = height
    }

    fun setSize(size: Int) = setDrawableSize(size)

    override fun getDrawable(): Drawable = image.apply { setBounds(0, 0, this@CenterImageSpan.width, this@CenterImageSpan.height) }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.descent + font.ascent) / 2
            fm.ascent = minOf(font.ascent, center - height / 2)
            fm.descent = maxOf(font.descent, center + height / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val font = paint.fontMetricsInt
        canvas.save()
        canvas.translate(x, (y + (font.descent + font.ascent) / 2 - height / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
