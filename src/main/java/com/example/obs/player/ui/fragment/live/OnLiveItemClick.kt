/*
 * Handles a tap on a live list row: it reads the row's LivesModel.Record, passes the view holder
 * to LiveSwiperProvider.setRooms, then opens the live room with anchorId, area and gameId extras.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.vm.LiveSwiperProvider

class OnLiveItemClick(private val liveListFragment: LiveListFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(vh: BindingAdapter.BindingViewHolder, position: Int) {
        val model = vh.getModel<LivesModel.Record>()
        LiveSwiperProvider.setRooms(vh)
        // If the fragment has no activity, nothing is opened, but setRooms has already run.
        liveListFragment.activity?.jumpToLiveRoom(
            model,
            "anchorId" to model.anchorId,
            "area" to model.area,
            "gameId" to model.gameId,
        )

    }


}
