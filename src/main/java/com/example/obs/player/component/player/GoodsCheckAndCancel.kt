/*
 * Calls both GoodsListProvider methods in order, then cancels the receiving scope, which stops any
 * coroutines still running in it.
 */
package com.example.obs.player.component.player

import com.example.obs.player.utils.GoodsListProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.checkGoodsAndCancel() { // 刷新商品列表并检查斗鸡状态，完成后取消作用域。
    GoodsListProvider.getGoodsList(true)
    GoodsListProvider.cockFightingCheck(true, null)
    cancel()
}
