package com.example.obs.player.ui.activity.mine.recharge

import com.drake.channel.getBroadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers every String[] event whose tag matches one of the given tags (or any tag when none are given).
suspend fun CoroutineScope.receiveEvent(vararg tags: String, block: suspend CoroutineScope.(data: Any?) -> Unit) {
    // Runs block once for each matching event, in arrival order, while the loop keeps receiving.
    getBroadcastChannel().openSubscription().consumeEach { event ->
        val data = event.event
        // Payloads of any other type, including arrays of other element types, are skipped without
        // calling block.
        if (data is Array<*> && data.isArrayOf<String>()) {
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(data)
            }

        }
    }
}
