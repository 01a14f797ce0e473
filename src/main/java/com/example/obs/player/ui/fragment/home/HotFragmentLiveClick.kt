/*
 * Opens a live room when a live-record row is tapped, first passing the holder to
 * LiveSwiperProvider.setRooms and then launching from the fragment's activity with anchorId, area
 * and gameId pairs.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.vm.LiveSwiperProvider

class HotFragmentLiveClick(private val fragment: HotFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, clickId: Int) {
        // Rows holding any other model type do nothing, and a fragment with no activity skips the
        // jump.
        when (val bean = onClick.getModel<Any>()) {
            is LivesModel.Record -> {
                LiveSwiperProvider.setRooms(onClick)
                fragment.activity?.run {
                    jumpToLiveRoom(
                        bean,
                        "anchorId" to (bean.anchorId),
                        "area" to (bean.area),
                        "gameId" to (bean.gameId),
                    )
                }
            }
        }
    }
}
