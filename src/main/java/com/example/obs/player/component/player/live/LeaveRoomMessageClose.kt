/*
 * On leaving a room, closes the live manager's message manager if one exists, then clears the
 * reference.
 */
package com.example.obs.player.component.player.live



//离开房间时关闭消息管理器
internal class LeaveRoomMessageClose(
    private val manager:LiveManager
) : Function1<Boolean?, Unit> {
    override operator fun invoke(it: Boolean?) {
        if (manager.playerMessageManager != null) {
            manager.playerMessageManager!!.closed()
        }
        manager.playerMessageManager = null
    }
}
