package com.example.obs.player.model

import com.example.obs.player.interfaces.LiveRoomJumpInterface
import kotlinx.serialization.Serializable

/** A page of live rooms (room index, region list, search): records of this page and the total the server holds. */
@Serializable
data class LivesModel(
    val total: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
) {
    /**
     * A room card. gameType routes the tap (jumpToLiveRoom): 3 internal H5 game, 4 web page, 7 game (third-party when
     * platformId is set), anything else the live room of anchorId.
     */
    @Serializable
    data class Record(
        val anchorId: String = "",
        val nickname: String = "",
        val title: String = "",
        val coverUrl: String = "",
        val area: String = "",
        val gameId: String = "",
        val gameName: String = "",
        val gameType: Int = 0,
        val platformId: Long = 0,
        val gameUrl: String = "",
        val isH5: Boolean = false,
        val jumpType: Int = 0,
        val jumpUrl: String = "",
        val showType: Int = 0,
        val price: Long = 0,
        val onlineNum: Long = 0,
    ) : LiveRoomJumpInterface {
        override fun platformIdFun(): Long = platformId
        override fun gameTypeFun(): Int = gameType
        override fun gameUrlFun(): String = gameUrl
        override fun gameIdFun(): String = gameId
        override fun isH5GameFun(): Boolean = isH5
        override fun gameNameFun(): String = gameName
        override fun jumpTypeFun(): Int = jumpType
        override fun jumpUrlFun(): String = jumpUrl
        override fun showTypeFun(): Int = showType
        override fun isRoomFree(): Boolean = price == 0L
    }
}
