package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A page of the anchors the player follows (/membership-service/anchor-fans/search). */
@Serializable
data class UserFocusAnchorData(
    val total: Int = 0,
    val records: List<Record> = emptyList(),
) {
    /** A followed anchor: tapping routes to the anchor's room (gameType as a room card's); isFocus shows the follow icon. */
    @Serializable
    class Record(
        val id: String = "",
        val nickname: String = "",
        val avatarUrl: String = "",
        val isLive: Boolean = false,
        val area: String = "",
        val gameType: Int = 0,
        val gameId: String = "",
        val platformId: Long = 0,
        val jumpUrl: String = "",
        var isFocus: Boolean = true,
    ) : BaseObservable(), LiveRoomJumpInterface {
        /** When follow or unfollow was last tapped (elapsed realtime): one toggle per 30 seconds. */
        @Transient var lastClickTime: Long = -30_000L

        override fun platformIdFun(): Long = platformId
        override fun gameTypeFun(): Int = gameType
        override fun gameUrlFun(): String = ""
        override fun gameIdFun(): String = gameId
        override fun isH5GameFun(): Boolean = false
        override fun gameNameFun(): String = ""
        override fun jumpTypeFun(): Int = 0
        override fun jumpUrlFun(): String = jumpUrl
        override fun showTypeFun(): Int = 0
        override fun isRoomFree(): Boolean = true
    }
}
