package com.example.obs.player.component.player.live

import d8.l_2

import kotlin.jvm.internal.n0_2

//离开房间时关闭消息管理器
internal class LeaveRoomMessageClose(
    private val manager:LiveManager
) : n0_2<Unit>(1),
    l_2<Boolean?, Unit> {
    /**
     * The Boolean argument is ignored; closes any current manager, then clears the reference so a
     * repeat call does nothing.
     */
    override operator fun invoke(it: Boolean?) {
        if (manager.playerMessageManager != null) {
            manager.playerMessageManager!!.closed()
        }
        manager.playerMessageManager = null
    }
}
