/*
 * Click callback that checks the clicked row, using the holder's layout position rather than the
 * passed position.
 */
package com.example.obs.player.ui.activity.mine.recharge

import com.drake.brv.BindingAdapter

internal class PayWayClickListener(private val setup: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Clicking an item checks it
        setup.setChecked(holder.layoutPosition, true)
    }
}
