/*
 * Adapts a SocketResponse flow into a suspend callable that collects the flow until the calling
 * coroutine is cancelled or the flow ends.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.model.danmu.SocketResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BroadcastLaunchBlock(
    private val thisLaunchIn: Flow<SocketResponse>,
    private val manager: LiveManager,
) {

    /**
     * The call suspends for as long as the collection runs.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        thisLaunchIn.collect(BroadcastFlowCollector(scope, manager))
    }
}
