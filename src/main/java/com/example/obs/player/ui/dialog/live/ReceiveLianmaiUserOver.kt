/*
 * Listens on the shared broadcast channel and passes matching LianmaiUserOverRsp events to the
 * caller's block until the coroutine ends.
 */
package com.example.obs.player.ui.dialog.live

import com.drake.channel.getBroadcastChannel
import com.selralor.paho.mqtt.model.LianmaiUserOverRsp
import kotlinx.coroutines.CoroutineScope

// Passes each LianmaiUserOverRsp event to block; with no tags every event matches
suspend fun CoroutineScope.receiveLianmaiUserOver(
    vararg tags: String,
    block: suspend CoroutineScope.(LianmaiUserOverRsp?) -> Unit
) {
    val subscription = getBroadcastChannel().openSubscription()
    try {
        for (event in subscription) {
            if (event.event is LianmaiUserOverRsp) {
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(event.event as LianmaiUserOverRsp?)
                }
            }
        }
    } finally {
        // Cancelling in finally releases the subscription even when the coroutine is cancelled or
        // block throws.
        subscription.cancel()
    }
}
