package com.example.obs.player

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives non-null (at most 30 s, for a loaded machine); null when it never does. A throw counts as not yet. */
fun <T> waitFor(value: () -> T?): T? {
    val until = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runCatching(value).getOrNull()?.let { return it }
        Thread.sleep(20)
    }
    return null
}
