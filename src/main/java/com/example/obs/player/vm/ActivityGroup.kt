/*
 * Holds the live and ended ActivityEntity lists of one activity group plus a free-form tag map.
 * ActivityEntity moves items between the lists and sets isActive. The getters hand back the
 * mutable lists themselves, typed as read-only List.
 */
package com.example.obs.player.vm

data class ActivityGroup(
	internal val activities: MutableList<ActivityEntity> = mutableListOf(),
	internal val overActivities: MutableList<ActivityEntity> = mutableListOf()
) {
	var isActive: Boolean = false
		internal set
	private var tagMap: MutableMap<String, Any?> = mutableMapOf()
	
	fun getActivities(): List<ActivityEntity> {
		return activities
	}
	
	fun getOverActivities(): List<ActivityEntity> {
		return overActivities
	}
	
	fun getActivityCount(): Int {
		return activities.size
	}
	
	fun getActivity(index: Int): ActivityEntity? {
		return activities.getOrNull(index)
	}
	
	
	fun getTag(key: String): Any? {
		return tagMap[key]
	}
	
	fun setTag(key: String, value: Any?) {
		tagMap[key] = value
	}
	
	/**
	 * Compares only the two lists, so isActive and tags affect neither equality nor hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActivityGroup) return false
		
		if (activities != other.activities) return false
		if (overActivities != other.overActivities) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = activities.hashCode()
		result = 31 * result + overActivities.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "ActivityGroup(activities=$activities, overActivities=$overActivities)"
	}
	
	
}
