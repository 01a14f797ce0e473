package com.example.obs.player.model

import com.example.obs.player.interfaces.LiveRoomJumpInterface
import kotlinx.serialization.Serializable

/**
 * A home banner. jumpType: 1 live room (anchorId), 3 activity page after login, 6 web page (languageUrl by language code,
 * else jumpUrl), 7 activity page (jumpUrl, else the server's activity URL), 8 the activity tab, 9 the promotion dialog
 * while activityStatus holds. Shown between startTime and endTime ("yyyy-MM-dd HH:mm:ss").
 */
@Serializable
data class HomeBannerModel(
    val id: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val jumpType: Int = 0,
    val jumpUrl: String? = null,
    val jumpUrlType: Int = 0,
    val languageUrl: Map<String, String> = emptyMap(),
    val anchorId: Long = 0,
    val startTime: String = "",
    val endTime: String = "",
    val activityStatus: Boolean = true,
    val gameType: Int = 0,
    val gameId: String = "",
    val platformId: Long = 0,
    val gameName: String = "",
    val isH5: Boolean = false,
    val showType: Int = 0,
) : LiveRoomJumpInterface {
    override fun platformIdFun(): Long = platformId
    override fun gameTypeFun(): Int = gameType
    override fun gameUrlFun(): String = jumpUrl ?: ""
    override fun gameIdFun(): String = gameId
    override fun isH5GameFun(): Boolean = isH5
    override fun gameNameFun(): String = gameName
    override fun jumpTypeFun(): Int = jumpUrlType
    override fun jumpUrlFun(): String = jumpUrl ?: ""
    override fun showTypeFun(): Int = showType
    override fun isRoomFree(): Boolean = true
}
