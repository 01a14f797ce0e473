/*
 * Drives ActivitySummer and ActivityEntity with red-packet statuses. A type 2 status starts a
 * countdown and sets progress from its last field, and onTick reports the activity once it ends.
 * The ended activity's group then leaves the active count and joins the over list, while the
 * entity stays findable by id. A type 1 status ends an activity at once, and a type 6 status
 * leaves it running with a 30 s retry and no countdown.
 */
package com.example.obs.player.vm

import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.component.data.RedPacketStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivitySummerTest {
    /**
     * Each entity gets its own active group that lists it, with jumpModule 6 and an end time two
     * seconds after the status end used below.
     */
    private fun entity(id: String): ActivityEntity {
        val group = ActivityGroup()
        return ActivityEntity(HoverButtonBean(id = id, jumpModule = 6, endTime = "2026-01-01 00:00:12"), group)
            .also { group.activities.add(it); group.isActive = true }
    }

    private fun status(type: String, next: String) =
        RedPacketStatus(type, "2026-01-01 00:00:00", "2026-01-01 00:00:10", next, "40")

    @Test
    fun countsDownAndRetiresGroup() {
        val e = entity("1")
        val summer = ActivitySummer(mutableListOf(e.activityGroup), activeActivityList = mutableListOf(e))
        e.updateRedPacketStatus(status("2", "2026-01-01 00:00:12"))
        assertEquals(3000L, e.countDown)
        assertEquals(40, e.progress)
        var ended = 0
        summer.onTick { ended++ }
        // The first tick leaves the activity running, and only the second ends it and fires the
        // callback once.
        assertEquals(0, ended)
        summer.onTick { ended++ }
        assertEquals(1, ended)
        assertTrue(e.isOver)
        assertEquals(0, summer.getActivityGroupCount())
        assertEquals(listOf(e.activityGroup), summer.getOverActivityGroups())
        assertSame(e, summer.getActivityById(e.getActivityId()))
    }

    @Test
    fun typeOneEndsAndLateRequestRetriesIn30s() {
        val done = entity("2").apply { updateRedPacketStatus(status("1", "2026-01-01 00:00:12")) }
        assertTrue(done.isOver)
        assertEquals(listOf(done), done.activityGroup.getOverActivities())
        val late = entity("3").apply { updateRedPacketStatus(status("6", "2026-01-01 00:00:05")) }
        assertFalse(late.isOver)
        assertEquals(30_000L, late.nextRequestTime)
        assertEquals(0L, late.countDown)
    }
}
