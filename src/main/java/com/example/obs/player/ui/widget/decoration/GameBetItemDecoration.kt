package com.example.obs.player.ui.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps around the cells of a bet grid: [horizontal] and [vertical] dp between cells. */
class GameBetItemDecoration(context: Context, horizontal: Int, vertical: Int) : RecyclerView.ItemDecoration() {
    private val h = (horizontal * context.resources.displayMetrics.density / 2).toInt()
    private val v = (vertical * context.resources.displayMetrics.density / 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(h, v, h, v)
    }
}
