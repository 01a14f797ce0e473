package com.example.obs.player.utils

import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.model.LiveAllGameModel
import kotlinx.coroutines.coroutineScope

/** The room games lists, fetched once and kept (a forced read fetches the live games again). */
object GoodsListProvider {
    var goodsList: List<GoodsDtoNew.GoodsEntity> = emptyList()
    var liveGoods: List<LiveAllGameModel> = emptyList()

    suspend fun getGoodsList(isForceUpdate: Boolean = false): List<GoodsDtoNew.GoodsEntity> =
        coroutineScope { GoodsListProviderGetGoodsList2(isForceUpdate)(this) }

    /** The cockfighting game among the live games (fetched again when [isForceUpdate]), [gameId]'s when given; null: none is on. */
    suspend fun cockFightingCheck(isForceUpdate: Boolean, gameId: String?): GoodsDtoNew.GoodsEntity? =
        getGoodsList(isForceUpdate).firstOrNull { GameConstant.isCockFighting(it.gameId) && (gameId == null || it.gameId == gameId) }

    suspend fun getLiveAllGoodsList(): List<LiveAllGameModel> =
        coroutineScope { GoodsListProviderGetLiveAllGoodsList2()(this) }
}
