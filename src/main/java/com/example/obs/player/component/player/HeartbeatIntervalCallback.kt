/*
 * Interval tick callback that calls sendPinMessage only when PlayerMessageManager reports a
 * connection, and does nothing on the other ticks.
 */
package com.example.obs.player.component.player

import com.drake.net.time.Interval

/**
 * 维持心跳的定时器回调
 *
 */
object HeartbeatIntervalCallback : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, time: Long) {
        if (PlayerMessageManager.isConnect()) {
            PlayerMessageManager.sendPinMessage()
        }
    }
}
