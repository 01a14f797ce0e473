/*
 * Swaps which of two views in a clicked list item is shown.
 */
package com.example.obs.player.ui.dialog.live

import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.example.obs.player.R

// Toggles between the collapsed text and the full content of an item
internal object LiveNoticeDetailDialogFastClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val text = holder.findView<TextView>(R.id.text4)
        val textView = holder.findView<TextView>(R.id.tvContent)

        // Only text4's visibility is read, but both views are then set explicitly, so afterwards
        // exactly one of the two is visible whatever tvContent's state was before.
        val textIsVisible = text.isVisible

        if (textIsVisible) {
            text.isVisible = false

            textView.isVisible = true
        } else {
            text.isVisible = true

            textView.isVisible = false
        }
    }
}
