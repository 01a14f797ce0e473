package com.example.obs.player

import com.example.obs.player.interfaces.LiveRoomJumpInterface

/** A free room's row as a list hands it to jumpToLiveRoom: no game, no page (the room tests' way in). */
class RoomRow : LiveRoomJumpInterface {
    override fun platformIdFun() = 0L
    override fun gameTypeFun() = 0
    override fun gameUrlFun() = ""
    override fun gameIdFun() = ""
    override fun isH5GameFun() = false
    override fun gameNameFun() = ""
    override fun jumpTypeFun() = 0
    override fun jumpUrlFun() = ""
    override fun showTypeFun() = 0
    override fun isRoomFree() = true
}
