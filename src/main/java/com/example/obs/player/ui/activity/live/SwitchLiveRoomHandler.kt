/*
 * Switches to the next or previous live room when the pager asks for it.
 */
package com.example.obs.player.ui.activity.live

import com.example.obs.player.databinding.ActivityPlayerVideoBinding
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.vm.LiveSwiperProvider

internal class SwitchLiveRoomHandler(
    private val binding: ActivityPlayerVideoBinding,
    private val activity: PlayerVideoSlideActivity,
) : (Boolean) -> Unit {
    override fun invoke(scrollerUp: Boolean) {
        // Paging is turned off before the switch starts, so the user cannot scroll again while it
        // runs.
        binding.viewPager.setEnableScroll(false)
        // If the switch fails, the callback reloads the initial room instead.
        LiveSwiperProvider.swiperSwitch(activity, scrollerUp) {
            // 切换失败时重新加载初始房间
            activity.changeLiveContent(
                activity.createInitSwiperBean(),
            )
        }
        // After the switch is started, the quality timeout countdown is reset and a room-switch
        // heartbeat event is reported.
        activity.resetQualityTimeoutCountDown()
        HeartBeatThread.reportEvent(HeartBeatEventEnum.SWITCH_LIVE_ROOM.index)
    }
}
