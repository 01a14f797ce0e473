package com.example.obs.player.ui.activity.live

import com.drake.channel.c_2
import com.example.obs.player.component.data.LoginStatus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeLogoutEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(Any) -> Unit,
) {
    // Loops for as long as the channel stays open, so this suspends until the scope is cancelled.
    for (event in c_2.a().i()) {
        if (event.a() !is LoginStatus.StatusLogout) {
            continue
        }

        // An empty tags array accepts logout events with any tag.
        if (tags.isEmpty() || tags.contains(event.b())) {
            block(this, event.a())
        }
    }
}
