/*
 * Runs timed ticks over a set of activities and their groups, moving expired activities and
 * inactive groups out of the live lists. Each onTick clears the expired list and calls counter on
 * every active entity, then commits removals in checkOverActivity. It runs the callback only if
 * something expired. Id lookups search active activities first, then those expired on the latest
 * tick.
 */
package com.example.obs.player.vm

data class ActivitySummer(
    // 活动分组列表
    private val activityGroupList: MutableList<ActivityGroup> = mutableListOf(),
    // 已经结束的活动分组列表
    private val overActivityGroupList: MutableList<ActivityGroup> = mutableListOf(),
    // 进行中的活动列表
    internal val activeActivityList: MutableList<ActivityEntity> = mutableListOf(),
) {
    /**
     * Holds only the activities reported during the current tick, because onTick clears it first.
     */
    private val overActivityList: MutableList<ActivityEntity> = mutableListOf()

    private val tagMap: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 在onTick期间，将过期的活动放入回收池
     */
    internal fun reportActivityOver(entity: ActivityEntity) {
        // Keeps an entity reported twice in one tick from being listed twice.
        if (!overActivityList.contains(entity)) {
            overActivityList.add(entity)
        }
    }

    /**
     * 提交过期的活动，并将不再活跃的分组移入已结束分组列表
     */
    private fun checkOverActivity() {
        activeActivityList.removeAll(overActivityList)

        val result = mutableListOf<ActivityEntity>()
        overActivityList.forEach {
            // A group moves to the ended list only when one of its expired activities finds
            // isActive false.
            if (!it.activityGroup.isActive) {
                result.add(it)
            }
        }

        result.forEach {
            val group: ActivityGroup = it.activityGroup
            if (activityGroupList.contains(group)) {
                activityGroupList.remove(group)
            }
            if (!overActivityGroupList.contains(group)) {
                overActivityGroupList.add(group)
            }
        }
    }

    /**
     * overActivityGroupList and tagMap are left unchanged.
     */
    fun destroy() {
        overActivityList.clear()
        activeActivityList.clear()
        activityGroupList.clear()
    }

    fun getActivityById(activityId: String): ActivityEntity? {
        activeActivityList.firstOrNull { it.getActivityId() == activityId }?.let {
            return it
        }

        // These are already removed from activeActivityList, so they are only found here until the
        // next tick clears them.
        return overActivityList.firstOrNull {
            it.getActivityId() == activityId
        }
    }

    fun getActivityGroup(index: Int): ActivityGroup? = activityGroupList.getOrNull(index)

    fun getActivityGroupCount(): Int = activityGroupList.size

    /**
     * Returns the same list object, so callers see later ticks' changes.
     */
    fun getActivityGroups(): List<ActivityGroup> = activityGroupList

    fun getOverActivityGroups(): List<ActivityGroup> = overActivityGroupList

    //region ActivitySummer.tag, 用于携带一些临时数据
    fun getTag(key: String): Any? = tagMap[key]

    fun setTag(key: String, value: Any?) = tagMap.set(key, value)
    //endregion

    internal fun onTick(block: () -> Unit) {
        overActivityList.clear()
        // Removal from activeActivityList waits until checkOverActivity, so the list is not
        // changed while this loop iterates it.
        activeActivityList.forEach {
            @Suppress("LeakingThis")
            it.counter(this)
        }
        checkOverActivity()

        if (overActivityList.isNotEmpty()) {
            block()
        }
    }
}
