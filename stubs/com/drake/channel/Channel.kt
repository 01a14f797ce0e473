// Stands in for Drake Channel (com.github.liangjingkanji:Channel): an event bus on a coroutine SharedFlow.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

data class ChannelEvent<T>(val event: T, val tag: String? = null) {
    val data: T get() = event
}

/** The event of [sendTag]: only its tag counts. */
object ChannelTag

object Channel {
    @PublishedApi
    internal val flow = MutableSharedFlow<ChannelEvent<Any>>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = Events()

    class Events internal constructor() {
        /** Runs [action] for each event sent from now on; returns only when cancelled. */
        suspend fun forEach(action: suspend CoroutineScope.(ChannelEvent<Any>) -> Unit) {
            coroutineScope { flow.collect { action(it) } }
        }

        /** A channel of the events sent from now on; closing it ends the subscription. */
        @OptIn(DelicateCoroutinesApi::class)
        fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> {
            val channel = kotlinx.coroutines.channels.Channel<ChannelEvent<Any>>(64, BufferOverflow.DROP_OLDEST)
            val job = GlobalScope.launch(Dispatchers.Unconfined) { flow.collect { channel.send(it) } }
            channel.invokeOnClose { job.cancel() }
            return channel
        }
    }
}

fun getBroadcastChannel() = Channel.events

@JvmOverloads
fun sendEvent(event: Any, tag: String? = null) {
    Channel.flow.tryEmit(ChannelEvent(event, tag))
}

fun sendTag(tag: String?) {
    Channel.flow.tryEmit(ChannelEvent(ChannelTag, tag))
}

/** Receives events of type [T] (with one of [tags], or any tag) until the owner is destroyed. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = lifecycleScope.launch {
    Channel.flow.collect { if (it.event is T && (tags.isEmpty() || it.tag in tags)) block(it.event) }
}

fun LifecycleOwner.receiveTag(vararg tags: String?, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    lifecycleScope.launch {
        Channel.flow.collect { if (it.event === ChannelTag && it.tag != null && (tags.isEmpty() || it.tag in tags)) block(it.tag) }
    }
