/*
 * Fetches the goods list with the argument true and discards the returned list.
 */
package com.example.obs.player.component.player.live

import com.example.obs.player.utils.GoodsListProvider

suspend fun LiveManager.loadGoodsList() {
    GoodsListProvider.getGoodsList(true)
}
