/*
 * Builds one ActivityGroup per inner list of hover buttons and wraps them in a new ActivitySummer.
 * It then publishes that summer and stores it in LiveActivityProvider, and makes sure the timer is
 * running.
 */
package com.example.obs.player.vm

import com.example.obs.player.component.data.HoverButtonBean

internal class RedPacketHandlerTask(private val redPacketsList: List<List<HoverButtonBean>>) {
    fun run() {
        val activityGroups = redPacketsList.map { list ->
            val groupActivities = mutableListOf<ActivityEntity>()
            // The group is made around an empty list first so that each entity can point back to
            // it; the list is filled afterwards.
            val group = ActivityGroup(groupActivities)
            val activities = list.map {
                ActivityEntity(hoverButton = it, activityGroup = group)
            }
            groupActivities.addAll(activities)
            group
        }
        // Destroys the old summer before it is replaced.
        LiveActivityProvider.activitySummer.destroy()
        val summer = ActivitySummer(
            activityGroupList = activityGroups.toMutableList(),
            activeActivityList = activityGroups.flatMap { it.activities }.toMutableList()
        )
        LiveActivityProvider.liveActivityLiveData.value = summer
        LiveActivityProvider.activitySummer = summer
        LiveActivityProvider.ensureTimerStarted()
    }
}
