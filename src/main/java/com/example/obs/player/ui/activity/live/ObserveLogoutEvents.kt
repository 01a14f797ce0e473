/*
 * Suspends while it reads broadcast channel events and runs block only for logout events whose tag
 * matches.
 */
package com.example.obs.player.ui.activity.live

import com.drake.channel.getBroadcastChannel
import com.example.obs.player.component.data.LoginStatus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeLogoutEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any) -> Unit,
) {
    val subscription = getBroadcastChannel().openSubscription()
    try {
        for (event in subscription) {
            if (event.event !is LoginStatus.StatusLogout) {
                continue
            }

            // An empty tags array accepts logout events with any tag.
            if (tags.isEmpty() || tags.contains(event.tag)) {
                block(this, event.event)
            }
        }
    } finally {
        // Closes the subscription when the loop stops through cancellation or an exception thrown
        // by block.
        subscription.cancel()
    }
}
