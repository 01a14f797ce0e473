/*
 * Default onSuccessful for runCheckLottery; it ignores the scope, so a successful check triggers
 * nothing.
 */
package com.example.obs.player.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

/**
 * 默认的成功回调，不做任何处理。
 */
internal object CheckLotteryEmptyScope : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        // 不需要处理成功结果
    }
}
