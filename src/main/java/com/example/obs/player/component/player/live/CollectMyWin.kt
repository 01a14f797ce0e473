package com.example.obs.player.component.player.live

import com.example.obs.player.model.danmu.MyWinBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 我中了收集
 */
internal suspend fun CoroutineScope.collectMyWin(flow: Flow<MyWinBean>, manager: LiveManager) =
    flow.collect(MyWinCollector(this, manager))
