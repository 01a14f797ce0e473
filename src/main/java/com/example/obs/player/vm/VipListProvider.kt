package com.example.obs.player.vm

import com.example.obs.player.constant.AppConfig

/** The VIP grades' icons by level (served as /vip/{level}.png), for the lists that show a player's grade. */
object VipListProvider {
    data class VipEntity(val level: String, val iconUrl: String)

    /** The grade of [level]; null when it is not a level (no icon then). */
    fun getVipEntity(level: String): VipEntity? =
        level.toIntOrNull()?.takeIf { it >= 0 }?.let { VipEntity(level, "${AppConfig.host.trimEnd('/')}/vip/$it.png") }
}
