/*
 * Subscribes to the shared event channel and hands each platform balance event whose tag matches
 * to the given block.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.channel.Channel
import com.example.obs.player.model.PlatformBalanceData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 接收平台余额事件，标签为空或匹配时交给 block 处理
 */
class PlatformBalanceReceiver(
    private val tags: Array<String>,
    private val block: suspend CoroutineScope.(PlatformBalanceData) -> Unit
) {
    suspend fun CoroutineScope.execute() {
        // The consumeEach call suspends until the channel closes; an empty tag array accepts every
        // balance event.
        Channel.events.openSubscription().consumeEach { (data, tag) ->
            if (data is PlatformBalanceData && (tags.isEmpty() || tag in tags)) {
                block(this, data)
            }
        }
    }
}
