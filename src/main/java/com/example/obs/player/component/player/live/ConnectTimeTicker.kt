/*
 * Adds one second to a millisecond counter shared through the ref on each call, then shows the
 * whole seconds, formatted by the manager, in the PK title.
 */
package com.example.obs.player.component.player.live

import com.drake.net.time.Interval
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.example.obs.player.model.resourceFormat

import kotlin.jvm.internal.Ref

/**
 * 每次触发将连线时长加一秒并刷新标题
 */
internal class ConnectTimeTicker(
    private val time: Ref.LongRef,
    private val binding: LayoutLiveRoomBinding,
    private val manager: LiveManager,
) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, tick: Long) {
        // The tick argument is unused, so each call adds exactly 1000 ms; for example, 4000
        // becomes 5000 and formatSecond gets 5.
        time.element += 1000L
        binding.tvPkInTopTitle.text =
            "pk.connecting".resourceFormat(manager.formatSecond(time.element / 1000L))
    }
}
