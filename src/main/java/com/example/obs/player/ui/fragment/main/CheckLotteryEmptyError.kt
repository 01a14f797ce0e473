/*
 * Default onError for runCheckLottery; it discards the scope and the throwable, so failures pass
 * silently.
 */
package com.example.obs.player.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

/**
 * 默认的错误回调，不做任何处理。
 */
internal object CheckLotteryEmptyError : (CoroutineScope, Throwable) -> Unit {
    override fun invoke(scope: CoroutineScope, throwable: Throwable) {
        // 忽略错误
    }
}
