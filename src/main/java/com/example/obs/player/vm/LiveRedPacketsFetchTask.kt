/*
 * Awaits the hover button request started in the given scope, then passes its result to
 * LiveActivityProvider.handlerRedPacket.
 */
package com.example.obs.player.vm

import com.example.obs.player.component.data.getLiveHoverButtonAsync
import kotlinx.coroutines.CoroutineScope

internal class LiveRedPacketsFetchTask {
    suspend fun run(scope: CoroutineScope) {
        val result = getLiveHoverButtonAsync(scope).await()
        LiveActivityProvider.handlerRedPacket(result)
    }
}
