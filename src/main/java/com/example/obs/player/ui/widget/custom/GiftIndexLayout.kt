/*
 * One dot per element of pages, whose values are not read. initView rebuilds the dots and selects
 * the first; updateIndex widens the chosen dot to 14dp and swaps its drawable.
 */
package com.example.obs.player.ui.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.drake.engine.utils.dp
import com.example.obs.player.R

/** The page dots under the gift panel: one dot per page, the page shown wide. */
class GiftIndexLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var selectIndex = 0
        private set

    fun initView(pages: List<Int>, context: Context?) {
        removeAllViews()
        // Falls back to the view's own context when none is given.
        pages.forEach { _ -> addView(View(context ?: this.context), LayoutParams(6.dp, 6.dp).apply { marginEnd = 4.dp }) }
        updateIndex(0)
    }

    fun updateIndex(position: Int) {
        selectIndex = position
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Assigning layoutParams back makes the width change take effect. A position out of
            // range leaves every dot narrow.
            child.layoutParams = (child.layoutParams as LayoutParams).apply { width = if (i == position) 14.dp else 6.dp }
            child.setBackgroundResource(if (i == position) R.drawable.shape_gift_toy_indicator else R.drawable.shape_toy_index_doc)
        }
    }
}
