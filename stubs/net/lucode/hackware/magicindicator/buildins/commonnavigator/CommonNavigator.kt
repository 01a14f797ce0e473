// Stands in for MagicIndicator's CommonNavigator: a row of title views with an indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    /**
     * This is read only when the navigator is attached: setting it afterwards rebuilds no titles,
     * whereas MagicIndicator's setAdapter lays out an attached navigator's titles again.
     */
    var adapter: CommonNavigatorAdapter? = null
    /** Titles share the width equally instead of scrolling. */
    var isAdjustMode = false
    var scrollPivotX = 0.5f
    var isSmoothScroll = true
    lateinit var titleContainer: LinearLayout
        private set
    private var indicator: IPagerIndicator? = null
    private var scrollView: HorizontalScrollView? = null
    private var current = 0

    override fun onAttachToMagicIndicator() {
        removeAllViews()
        val content = FrameLayout(context)
        titleContainer = LinearLayout(context)
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f) else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
            titleContainer.addView(adapter.getTitleView(context, i) as View, lp)
        }
        content.addView(titleContainer, LayoutParams(if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT, MATCH_PARENT))
        indicator = adapter.getIndicator(context)?.also { content.addView(it as View, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        if (isAdjustMode) addView(content, LayoutParams(MATCH_PARENT, MATCH_PARENT)) else {
            scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false; addView(content) }
            addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        onPageSelected(current)
    }

    override fun onDetachFromMagicIndicator() {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!::titleContainer.isInitialized) return
        indicator?.onPositionDataProvide((0 until titleContainer.childCount).map {
            titleContainer.getChildAt(it).run { PositionData(this.left, this.right) }
        })
        scrollTo(current)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titleCount()
        // Here leftToRight is always true and the strip stays still while dragging;
        // MagicIndicator's navigator works out the direction and, following the touch by default,
        // scrolls as the pager moves.
        if (position + 1 < count && positionOffset > 0f) {
            title(position)?.onLeave(position, count, positionOffset, true)
            title(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        val count = titleCount()
        for (i in 0 until count) title(i)?.let {
            if (i == position) {
                it.onEnter(i, count, 1f, true)
                it.onSelected(i, count)
            } else {
                it.onLeave(i, count, 1f, true)
                it.onDeselected(i, count)
            }
        }
        indicator?.onPageSelected(position)
        scrollTo(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun titleCount() = if (::titleContainer.isInitialized) titleContainer.childCount else 0

    private fun title(i: Int) = titleContainer.getChildAt(i) as? IPagerTitleView

    private fun scrollTo(position: Int) {
        val scroll = scrollView ?: return
        val view = titleContainer.getChildAt(position) ?: return
        val x = (view.left + view.width / 2 - scroll.width * scrollPivotX).toInt()
        if (isSmoothScroll) scroll.smoothScrollTo(x, 0) else scroll.scrollTo(x, 0)
    }
}
