/*
 * Tracks the timing state of one activity taken from a hover button and keeps its ActivityGroup's
 * lists in step. updateRedPacketStatus derives the timers from server timestamps, each counter
 * call takes 1000 ms off them, and both publish the entity through counterLiveData. When an
 * activity ends, it leaves the group's activities list for overActivities and the group's isActive
 * is recomputed.
 */
package com.example.obs.player.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.component.data.RedPacketStatus
import com.example.obs.player.model.parseToInt
import com.example.obs.player.utils.DateTimeUtil

data class ActivityEntity(
	val hoverButton: HoverButtonBean = HoverButtonBean(),
	internal val activityGroup: ActivityGroup = ActivityGroup()
) {
	var isOver: Boolean = false
		internal set
	var progress: Int = 0
		internal set
	var status: RedPacketStatus? = null
		internal set
	var countDown = -1L
		internal set
	var nextRequestTime = -1L
		internal set
	var periodTime = -1L
	var activityRemainTime = -1L
		internal set
	
	private var counterLiveData: MutableLiveData<ActivityEntity> = MutableLiveData()
	
	fun getActivityId(): String {
		return "${hoverButton.id}-" +
				"${hoverButton.activityId}-" +
				"${hoverButton.gameId}-" +
				"${hoverButton.gameType}-" +
				"${hoverButton.merchantId}-" +
				"${hoverButton.createTime}"
	}
	
	fun getCounter(): LiveData<ActivityEntity> {
		return counterLiveData
	}
	
	/**
	 * Does nothing unless jumpModule is 6 and updateRedPacketStatus has already set
	 * activityRemainTime; each timer stops at 0, so countDown 2500 goes to 1500, then 500, then 0.
	 */
	internal fun counter(activitySummer: ActivitySummer) {
		if (6 == hoverButton.jumpModule
			&& activityRemainTime != -1L
		) {
			countDown = Math.max(0, countDown - 1000)
			activityRemainTime = Math.max(0, activityRemainTime - 1000)
			nextRequestTime = Math.max(0, nextRequestTime - 1000)
			isOver = isOver || activityRemainTime <= 0
			// Once the next request is due on an activity that is still live, status and progress
			// are cleared.
			if (nextRequestTime <= 0 && !isOver) {
				status = null
				progress = 0
			}
			counterLiveData.value = this
			if (isOver) {
				onActivityOver()
				//活动结束 上报
				activitySummer.reportActivityOver(this)
			}
		}
	}
	
	private fun onActivityOver() {
		with(activityGroup) {
			// The guards keep repeated calls from duplicating the entity in overActivities.
			if (activities.contains(this@ActivityEntity)) {
				activities.remove(this@ActivityEntity)
			}
			if (overActivities.contains(this@ActivityEntity).not()) {
				overActivities.add(this@ActivityEntity)
			}
			isActive = activities.isNotEmpty()
		}
	}
	
	
	internal fun updateRedPacketStatus(status: RedPacketStatus) {
		this.status = status
		val startTime = DateTimeUtil.toMilliSecond(status.startTime, "yyyy-MM-dd HH:mm:ss")
		val currentTime = DateTimeUtil.toMilliSecond(status.currentTime, "yyyy-MM-dd HH:mm:ss")
		val nextTime = DateTimeUtil.toMilliSecond(status.nextRequestTime, "yyyy-MM-dd HH:mm:ss")
		val endTime = DateTimeUtil.toMilliSecond(hoverButton.endTime, "yyyy-MM-dd HH:mm:ss")
		// One second is added: a next time 30000 ms after the current time gives 31000, while a
		// next time more than a second in the past falls back to 30000.
		val timeDiff = nextTime - currentTime + 1000
		nextRequestTime = if (timeDiff < 0) 30 * 1000L else timeDiff
		countDown = if (status.type in arrayOf("2", "3", "4", "5")) {
			Math.max(0, nextRequestTime)
		} else 0
		progress = status.rate.parseToInt()
		periodTime = Math.max(nextTime - startTime, 1)
		activityRemainTime = Math.max(0, endTime - currentTime)
		// Type "1" ends the activity whatever time remains.
		isOver = activityRemainTime <= 0 || status.type == "1"
		if (isOver) {
			onActivityOver()
		}
		counterLiveData.value = this
	}
	
	/**
	 * Only hoverButton counts, so contains and remove on the group lists find this entity whatever
	 * its timers hold.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is ActivityEntity) {
			other.hoverButton == hoverButton
		} else {
			false
		}
	}
	
	override fun hashCode(): Int {
		return hoverButton.hashCode()
	}
	
	override fun toString(): String {
		return hoverButton.toString()
	}
	
	
}
