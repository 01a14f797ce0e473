/*
 * Runs the given block for each Channel event whose data is a SystemCurrencyBean and whose tag
 * passes the filter.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.channel.Channel
import com.example.obs.player.model.SystemCurrencyBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun receiveCurrencyEvents(vararg tag: String, block: suspend CoroutineScope.(Any) -> Unit) {
    Channel.events.forEach { event ->
        if (event.data is SystemCurrencyBean && (tag.isEmpty() || event.tag in tag)) {
            block(event.data as SystemCurrencyBean)
        }
    }
}
