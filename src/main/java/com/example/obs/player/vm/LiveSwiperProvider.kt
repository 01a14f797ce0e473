package com.example.obs.player.vm

import com.drake.brv.BindingAdapter
import com.example.obs.player.component.data.LiveRoomSwiperBean
import com.example.obs.player.model.LivesModel
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity

/**
 * The rooms the room swiper moves through: the list the room was opened from (a live list hands it over with
 * [setRooms]); swiping moves to the next or previous room of it, around its ends.
 */
object LiveSwiperProvider {
    private val rooms = mutableListOf<LiveRoomSwiperBean>()

    fun setRooms(list: List<LiveRoomSwiperBean>) {
        rooms.clear()
        rooms.addAll(list.distinctBy { it.anchorId })
    }

    /** Hands over the rooms of the list whose row [vh] was tapped. */
    fun setRooms(vh: BindingAdapter.BindingViewHolder) =
        setRooms(vh.adapter.models.orEmpty().filterIsInstance<LivesModel.Record>().map { LiveRoomSwiperBean(it.anchorId, it.area, it.gameId) })

    fun getRooms(): List<LiveRoomSwiperBean> = rooms.toList()

    /**
     * Shows the next room (scrollerUp) or the previous one after the activity's current anchor; with no list or a
     * current anchor outside it, [onFail] runs.
     */
    fun swiperSwitch(activity: PlayerVideoSlideActivity, scrollerUp: Boolean, onFail: () -> Unit) {
        val index = rooms.indexOfFirst { it.anchorId == activity.currentAnchorId.toString() }
        if (rooms.size < 2 || index < 0) return onFail()
        val next = (index + if (scrollerUp) 1 else rooms.size - 1) % rooms.size
        activity.changeLiveContent(rooms[next])
    }
}
