/*
 * Handles a tap on a toy row by marking the tapped ToyConfigDto as the only selected entry in the
 * fragment's toyList. It then redraws every list in recyclerViews so they all show the new
 * selection.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.example.obs.player.component.data.dto.ToyConfigDto

class ToyClickHandler(
    private val fragment: ToyListFragment,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(
        onClick: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        val data = onClick.getModel<ToyConfigDto>()
        // Compares by identity, so an equal but separate object in the list stays unselected.
        fragment.toyList.onEach { dto ->
            dto.select = dto === data
        }
        fragment.recyclerViews.forEach { it.bindingAdapter.notifyDataSetChanged() }
    }

}
