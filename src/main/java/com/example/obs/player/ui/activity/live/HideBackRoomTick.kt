/*
 * Tick callback that hides the back-to-room label; it ignores the interval and the tick count, so
 * each tick sets GONE again.
 */
package com.example.obs.player.ui.activity.live

import com.drake.net.time.Interval
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import android.view.View

internal class HideBackRoomTick(private val roomBinding: LayoutLiveRoomBinding) : (Interval, Long) -> Unit {
    override fun invoke(intervalObj: Interval, currentNum: Long) {
        roomBinding.tvBackRoom.visibility = View.GONE
    }
}
