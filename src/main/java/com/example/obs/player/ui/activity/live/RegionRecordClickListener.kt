/*
 * Opens the live room for a tapped record: it reads the bound LivesModel.Record, hands the view
 * holder to LiveSwiperProvider.setRooms, then calls jumpToLiveRoom on the activity's application
 * with anchorId, area and gameId.
 */
package com.example.obs.player.ui.activity.live

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.vm.LiveSwiperProvider

internal class RegionRecordClickListener(private val activity: LiveRegionListActivityNew) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(bindingViewHolder: BindingAdapter.BindingViewHolder, int: Int) {
        val model = bindingViewHolder.getModel<LivesModel.Record>()
        LiveSwiperProvider.setRooms(bindingViewHolder)
        // With a null application, no room is opened.
        activity.application?.jumpToLiveRoom(
            model,
            "anchorId" to model.anchorId,
            "area" to model.area,
            "gameId" to model.gameId
        )
    }
}
