/*
 * For each active activity whose id matches the danmu progress event, sets its progress to the
 * event's bar value.
 */
package com.example.obs.player.vm

import android.util.Log
import com.example.obs.player.model.danmu.ProgressChangeBean

internal class RedPacketProgressTask(private val progress: ProgressChangeBean) {
    fun run() {
        Log.e("LiveActivityProvider", "ensureTimerStarted: ${Thread.currentThread().name}")
        LiveActivityProvider.activitySummer.activeActivityList.forEach {
            // Ids are compared as text, so an activityId of 12 matches "12"; every match is
            // updated, not only the first.
            if (progress.activityId.toString() == it.hoverButton.activityId) {
                it.progress = progress.bar
            }
        }
    }
}
