/*
 * Iterates Channel events and hands each BankListModel payload to the block, with the same tag
 * filtering as the other receivers.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.channel.Channel
import com.example.obs.player.model.BankListModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun receiveBankListEvents(vararg tag: String, block: suspend CoroutineScope.(Any) -> Unit) {
    Channel.events.forEach { event ->
        if (event.data is BankListModel && (tag.isEmpty() || event.tag in tag)) {
            // The is-check above guarantees this cast succeeds.
            block(event.data as BankListModel)
        }
    }
}
