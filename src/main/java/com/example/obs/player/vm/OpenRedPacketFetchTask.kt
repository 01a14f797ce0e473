/*
 * Starts the open red packet request for anchorId in the given scope, waits for it, and passes the
 * result to the block.
 */
package com.example.obs.player.vm

import com.example.obs.player.component.data.OpenRedPacketBean
import com.example.obs.player.component.data.openRedPacketAsync
import kotlinx.coroutines.CoroutineScope

internal class OpenRedPacketFetchTask(
    private val anchorId: Long,
    private val block: (OpenRedPacketBean) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        val asyncTask = openRedPacketAsync(scope, anchorId)
        // If the request fails, await throws out of run, so block is reached only with a result.
        val result = asyncTask.await()
        block(result)
    }
}
