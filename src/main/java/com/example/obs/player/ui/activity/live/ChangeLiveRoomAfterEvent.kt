/*
 * Hides the back-to-room label, then switches the live content to the anchor in the event's
 * previousAnchorId.
 */
package com.example.obs.player.ui.activity.live

import android.view.View
import com.example.obs.player.component.data.LiveRoomSwiperBean
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.example.obs.player.model.event.ChangeLiveRoomEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun changeLiveRoomAfterEvent(
    scope: CoroutineScope,
    text: String,
    roomBinding: LayoutLiveRoomBinding,
    activity: PlayerVideoSlideActivity,
    changeLiveRoomEvent: ChangeLiveRoomEvent,
) {
    roomBinding.tvBackRoom.visibility = View.GONE
    // The anchor id is passed in string form as the only constructor argument of the swiper bean.
    activity.changeLiveContent(
        LiveRoomSwiperBean(
            changeLiveRoomEvent.previousAnchorId.toString(),
        ),
    )
}
