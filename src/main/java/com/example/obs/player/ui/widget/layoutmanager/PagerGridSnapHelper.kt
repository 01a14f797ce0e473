/*
 * Settles on pages using PagerGridLayoutManager's page maths: the snap view is the first attached
 * item on the nearest page, and the snap distance is the gap from the offset to that page's start
 * along the scrolling axis.
 */
package com.example.obs.player.ui.widget.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Settles a [PagerGridLayoutManager] on whole pages: a fling moves one page, a drag settles on the nearest. */
class PagerGridSnapHelper : SnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val grid = layoutManager as PagerGridLayoutManager
        val d = grid.distanceToPage(grid.pageOf(grid.getPosition(targetView)))
        return if (grid.canScrollHorizontally()) intArrayOf(d, 0) else intArrayOf(0, d)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Returns null for any other layout manager, so no snapping happens.
        val grid = layoutManager as? PagerGridLayoutManager ?: return null
        val page = grid.currentPage()
        return (0 until grid.childCount).mapNotNull { grid.getChildAt(it) }.firstOrNull { grid.pageOf(grid.getPosition(it)) == page }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val grid = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        val velocity = if (grid.canScrollHorizontally()) velocityX else velocityY
        // Any nonzero velocity moves one page, however small. From page 2 with 8 items a page, a
        // forward fling targets page 3 at position 24. A page before 0, or past the last item,
        // gives NO_POSITION.
        val page = grid.currentPage() + if (velocity > 0) 1 else if (velocity < 0) -1 else 0
        val perPage = grid.itemCount.coerceAtLeast(1)
        return if (page < 0) RecyclerView.NO_POSITION else (0 until perPage).firstOrNull { grid.pageOf(it) == page } ?: RecyclerView.NO_POSITION
    }
}
