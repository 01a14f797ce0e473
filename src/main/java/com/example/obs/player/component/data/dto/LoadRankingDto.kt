package com.example.obs.player.component.data.dto

import com.example.obs.player.interfaces.LiveRoomJumpInterface
import kotlinx.serialization.Serializable

/** One leaderboard (star, contribution, rich, gambler) from the server, best first. */
@Serializable
data class LoadRankingDto(val type: Int = 0, val records: List<Record> = emptyList()) {
    /** An entry: the player or anchor, the amount in gold, the rank, the VIP level and the room to enter. */
    @Serializable
    data class Record(
        val id: String = "",
        val nickname: String = "",
        val headPortrait: String = "",
        val amount: String = "0",
        val ranking: Int = 0,
        val vipLevel: Int = 0,
        val anchorId: String = "",
        val liveStatus: Int = 0,
    ) : LiveRoomJumpInterface {
        // An entry leads to its anchor's live room (game type 0), free to enter.
        override fun platformIdFun(): Long = 0L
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
}
