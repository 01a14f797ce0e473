/*
 * Places every item in a fixed cell of its page and moves whole pages by one scroll offset, so a
 * scroll only clamps that offset and lays the items out again. onLayoutChildren counts the pages,
 * clamps the offset and reports the nearest page, and the nearest page is reported again when
 * scrolling stops. PagerGridSnapHelper uses distanceToPage, pageOf and currentPage to settle on
 * page starts.
 */
package com.example.obs.player.ui.widget.layoutmanager

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Lays items out page by page, [rows] by [columns] a page, pages side by side ([orientation] 1: horizontal, 0:
 * vertical). Tells its [PageListener] the page count and the page settled on.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, private val orientation: Int) :
    RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var allowContinuousScroll = true
    /**
     * Pixels scrolled along the page axis from the start of page 0; page p starts at p *
     * pageLength.
     */
    private var offset = 0
    /**
     * -1 until the first layout, so the first layout reports the page count even when it is 0.
     */
    private var pageCount = -1
    /**
     * -1, so the first selection is reported even when it is page 0.
     */
    private var selectedPage = -1
    private val horizontal get() = orientation == 1
    val pageLength get() = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    fun setPageListener(listener: PageListener) { pageListener = listener }

    fun setAllowContinuousScroll(allow: Boolean) { allowContinuousScroll = allow }

    /** Distance from the current scroll to the start of [page]. */
    fun distanceToPage(page: Int) = page * pageLength - offset

    /**
     * Nearest page, with the halfway point rounding forward: with pageLength 1000, offset 1499
     * gives page 1 and offset 1500 gives page 2.
     */
    fun currentPage() = if (pageLength <= 0) 0 else (offset + pageLength / 2) / pageLength

    /**
     * With 2 rows and 4 columns, position 17 is on page 2.
     */
    fun pageOf(position: Int) = position / (rows * columns)

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = horizontal
    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Ceiling division: 17 items at 8 a page give (17 + 7) / 8 = 3 pages.
        val pages = (itemCount + rows * columns - 1) / (rows * columns)
        if (pages != pageCount) {
            pageCount = pages
            pageListener?.onPageSizeChanged(pages)
        }
        // Pulls the offset back after items are removed: offset 3000 with 2 pages of 1000 becomes
        // 1000.
        offset = min(offset, max(0, (pages - 1) * pageLength))
        fill(recycler)
        selectPage(currentPage())
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // All items are laid out on every pass, including those off screen, so any page's items
        // are attached children.
        detachAndScrapAttachedViews(recycler)
        val cellW = (width - paddingLeft - paddingRight) / columns
        val cellH = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val page = pageOf(i); val inPage = i % (rows * columns)
            var left = paddingLeft + inPage % columns * cellW
            var top = paddingTop + inPage / columns * cellH
            if (horizontal) left += page * pageLength - offset else top += page * pageLength - offset
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            // The used sizes leave each child about one cell to measure in; layoutDecorated then
            // puts it exactly in its cell.
            measureChildWithMargins(view, width - cellW, height - cellH)
            layoutDecorated(view, left, top, left + cellW, top + cellH)
        }
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // Before the first layout pageCount is -1, so end is 0 and nothing scrolls.
        val end = max(0, (pageCount - 1) * pageLength)
        // Returns the part that fits: offset 900, end 1000 and delta 300 move 100, and
        // RecyclerView treats 100 as the distance consumed.
        val moved = min(max(offset + delta, 0), end) - offset
        offset += moved
        fill(recycler)
        return moved
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx, recycler)
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy, recycler)

    override fun onScrollStateChanged(state: Int) {
        // Pages passed during a scroll are not reported; only the page where scrolling stops is.
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage(currentPage())
    }

    private fun selectPage(page: Int) {
        if (page == selectedPage) return
        selectedPage = page
        pageListener?.onPageSelect(page)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        // The smooth scroller gets a direction only: backward when the target page starts before
        // the offset.
        val direction = if (distanceToPage(pageOf(targetPosition)) < 0) -1f else 1f
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun scrollToPosition(position: Int) {
        // requestLayout runs onLayoutChildren, which clamps this offset if it is past the last
        // page.
        offset = pageOf(position) * pageLength
        requestLayout()
    }
}
