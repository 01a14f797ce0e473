// Stand-in for drake Net's com.drake.net.time.Interval: a ticker on the main thread, counting from start to end.
package com.drake.net.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Ticks every [period]: counts down when [start] > [end], up otherwise; reaching [end] (never if -1) finishes. */
open class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) : Closeable {
    private var count = start
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var job: Job? = null

    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers += block }
    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    fun start() = apply {
        if (job != null) return this
        count = start
        job = MainScope().launch {
            delay(unit.toMillis(initialDelay))
            while (true) {
                subscribers.forEach { it(this@Interval, count) }
                if (end != -1L && count == end) break
                if (end != -1L && start > end) count-- else count++
                delay(unit.toMillis(period))
            }
            job = null
            finishers.forEach { it(this@Interval, count) }
        }
    }

    /** Stops without calling finish. */
    fun cancel() {
        // This stub offers only cancel. Net's Interval also has stop, which ends the ticking and
        // still calls the finish blocks, as well as pause, resume and reset.
        job?.cancel()
        job = null
    }

    override fun close() = cancel()
}
