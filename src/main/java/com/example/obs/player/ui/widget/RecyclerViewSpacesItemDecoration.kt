/*
 * Turns 8dp into pixels once and gives each item half of it on every side.
 */
package com.example.obs.player.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An even gap (8dp) around each item of a list. */
class RecyclerViewSpacesItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Truncated: at density 2.625, 8dp is 21px, so each side gets 10px.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
