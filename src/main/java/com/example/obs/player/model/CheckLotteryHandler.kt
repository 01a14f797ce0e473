/*
 * A singleton error handler that ignores both its scope and throwable.
 */
package com.example.obs.player.model

import kotlinx.coroutines.CoroutineScope

internal object CheckLotteryHandler: (CoroutineScope, Throwable) -> Unit {
    override fun invoke(p1: CoroutineScope, p2: Throwable) {
    }
}
