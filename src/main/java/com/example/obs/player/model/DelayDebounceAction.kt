/*
 * Waits delayInMillis, then calls action; cancellation during the wait skips the call.
 */
package com.example.obs.player.model

import kotlinx.coroutines.delay

internal suspend fun <T > delayDebounceAction(
    delayInMillis: Long,
    action: (T) -> Unit,
    param: T,
) {
    delay(delayInMillis)
    action(param)

}
