package com.example.obs.player.ui.fragment.game

import com.drake.channel.getBroadcastChannel
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes each ProductListBean event to block when no tags are given or its tag is one of them.
suspend fun CoroutineScope.receiveTaggedProductEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(PlayerGameOrderDto.OrderArrBean.ProductListBean) -> Unit
) {
    // The loop keeps receiving until the channel closes, and events of any other type are skipped
    // without ending it.
    getBroadcastChannel().openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is PlayerGameOrderDto.OrderArrBean.ProductListBean &&
            (tags.isEmpty() || channelEvent.tag in tags)
        ) block(event)
    }
}
