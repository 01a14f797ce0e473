/*
 * Covers small string and boolean helpers and two debounce wrappers. The wrappers run on an
 * Unconfined scope, so each action starts on the calling thread and the test can check the lists
 * right after the sleeps.
 */
package com.example.obs.player.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveExtensionsTest {
    @Test
    fun smallHelpers() {
        assertTrue("1".asBoolean())
        assertFalse("true".asBoolean())
        assertEquals("x", null.orElse("x"))
        assertEquals("x", "".orElse("x"))
        // parseToInt drops the grouping comma and cuts off the fraction, so "1,234.9" gives 1234,
        // and null gives 0.
        assertEquals(1234, "1,234.9".parseToInt())
        assertEquals(0, null.parseToInt())
        assertEquals("b", false.select("a", "b"))
    }

    @Test
    fun debounceRunsFirstAndDelayDebounceRunsLast() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val first = mutableListOf<Int>()
        val gate = debounce<Int>(50, scope) { first.add(it) }
        // debounce runs the first call at once and drops calls inside the 50 ms window, so 2 is
        // lost. After the 200 ms sleep the window is over and 3 runs.
        gate(1); gate(2)
        Thread.sleep(200)
        gate(3)
        assertEquals(listOf(1, 3), first)
        val last = mutableListOf<Int>()
        val trail = delayDebounce<Int>(50, scope) { last.add(it) }
        // delayDebounce waits out its 50 ms instead and then runs only the latest value, 2.
        trail(1); trail(2)
        Thread.sleep(200)
        assertEquals(listOf(2), last)
    }
}
