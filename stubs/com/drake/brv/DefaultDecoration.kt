// Stands in for Drake BRV's DefaultDecoration: coloured dividers between items, or spacing in a grid.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint().apply { color = Color.TRANSPARENT }
    private var enabled: (BindingAdapter.BindingViewHolder.() -> Boolean)? = null
    private var types: IntArray? = null

    private fun px(value: Int, dp: Boolean) = if (dp) (value * context.resources.displayMetrics.density).toInt() else value

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setColor(color: String) = setColor(Color.parseColor(color))

    /** A drawable divider: its intrinsic size is the divider's width (its colour, when a solid shape, the paint's). */
    fun setDrawable(@androidx.annotation.DrawableRes id: Int) {
        // This stub never draws the drawable: it keeps only its size and, for a GradientDrawable,
        // its colour, and draws a rectangle in the paint, unlike BRV, which draws the drawable
        // itself.
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, id) ?: return
        size = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight, 1)
        (drawable as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor?.let { paint.color = it }
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    /** Only items for which [block] is true get a divider. */
    fun onEnabled(block: BindingAdapter.BindingViewHolder.() -> Boolean) {
        enabled = block
    }

    /** Only items of these layouts get a divider. */
    fun addType(@LayoutRes vararg typeArray: Int) {
        types = typeArray
    }

    private fun applies(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view)
        if (types?.contains(holder.itemViewType) == false) return false
        return (holder as? BindingAdapter.BindingViewHolder)?.let { enabled?.invoke(it) } ?: true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || !applies(parent, view)) return
        val last = position == state.itemCount - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> if (!last) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (!last) outRect.right = size
            DividerOrientation.GRID -> {
                val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % span
                outRect.left = column * size / span
                outRect.right = size - (column + 1) * size / span
                if (position >= span) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // In GRID mode this stub only leaves spacing and draws nothing, unlike BRV's
        // DefaultDecoration, which also draws grid dividers.
        if (paint.color == Color.TRANSPARENT || orientation == DividerOrientation.GRID) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position == state.itemCount - 1 || !applies(parent, child)) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                val top = child.bottom.toFloat()
                canvas.drawRect((child.left + marginStart).toFloat(), top, (child.right - marginEnd).toFloat(), top + size, paint)
            } else {
                val left = child.right.toFloat()
                canvas.drawRect(left, (child.top + marginStart).toFloat(), left + size, (child.bottom - marginEnd).toFloat(), paint)
            }
        }
    }
}
