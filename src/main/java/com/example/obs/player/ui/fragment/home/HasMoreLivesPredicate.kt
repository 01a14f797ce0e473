/*
 * Returns true while the fragment holds fewer lives than the model's total. For example, 50 of 120
 * gives true and 120 of 120 gives false.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.LivesModel

internal class HasMoreLivesPredicate(
    private val fragment: HotFragment,
    private val homeLivesModel: LivesModel
) : (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return fragment.totalLives.size < homeLivesModel.total
    }
}
