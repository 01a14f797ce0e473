/*
 * A singleton coroutine block that takes a scope and does nothing.
 */
package com.example.obs.player.model

import kotlinx.coroutines.CoroutineScope

internal object CheckLotteryBlock: (CoroutineScope) -> Unit {
    override fun invoke(p1: CoroutineScope) {
    }
}
