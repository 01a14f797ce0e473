/*
 * Draws one square dot per page. initView rebuilds the dots and hides the row when there are fewer
 * than two pages, and updateIndex colours them.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of dots, one a page; the selected page's dot is white, the others grey. */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var selectIndex = 0
        private set

    /**
     * The new dots have no colour until updateIndex is called.
     */
    fun initView(pageSize: Int, context: Context) {
        removeAllViews()
        repeat(pageSize) {
            // DOT is in pixels, not dp. Half of it on each side puts the dots DOT apart.
            addView(View(context), LayoutParams(DOT, DOT).apply { setMargins(DOT / 2, 0, DOT / 2, 0) })
        }
        visibility = if (pageSize > 1) VISIBLE else GONE
    }

    fun updateIndex(index: Int) {
        selectIndex = index
        for (i in 0 until childCount) getChildAt(i).setBackgroundColor(if (i == index) Color.WHITE else Color.GRAY)
    }

    private companion object { const val DOT = 12 }
}
