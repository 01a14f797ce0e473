package com.example.obs.player.component.data

import com.drake.net.Post
import com.example.obs.player.component.data.dto.UserDetailsNewDto
import com.example.obs.player.model.UserInfoBean
import kotlinx.coroutines.CoroutineScope

/** A member's card in the anchor's room (nickname, fans, admin and mute state). */
fun CoroutineScope.getPlayerInfoAsync(roomId: String, memberId: String) =
    Post<UserInfoBean>("/live-service/v2/public/live/room-member/get") { GetPlayerInfoAsyncBlock(); json("roomId" to roomId, "memberId" to memberId) }

/** The signed-in player's own detail (balance, super admin right). */
fun CoroutineScope.getUserDetailAsync() =
    Post<UserDetailsNewDto>("/live-service/v2/public/live/member/detail", block = GetUserDetailAsyncBlock)

/** The PK opponent [anchorId] as [searchId] sees them: name, avatar, fans, care 1 when followed. */
@kotlinx.serialization.Serializable
class PkAnchorInfoBean(var nickname: String = "", var avatarUrl: String = "", var care: Int = 0, var fansNum: Long = 0)

fun CoroutineScope.getPkAnchorInfo(anchorId: Long, searchId: String) =
    Post<PkAnchorInfoBean>("/live-service/v2/public/anchor-live/pk-anchor/get") { json("anchorId" to anchorId, "searchId" to searchId) }

/** An opened red packet: the amount won, or the reason it gave nothing (message). */
@kotlinx.serialization.Serializable
data class OpenRedPacketBean(var amount: String = "", var message: String = "")

/** Opens the red packet running in the anchor's room; the server gives each player one. */
fun openRedPacketAsync(scope: CoroutineScope, anchorId: Long) =
    scope.Post<OpenRedPacketBean>("/activity-service/red-packet/open") { json("anchorId" to anchorId) }

/** The floating activity buttons of the live rooms, in groups (red-packet activities among them). */
fun getLiveHoverButtonAsync(scope: CoroutineScope) =
    scope.Post<List<List<HoverButtonBean>>>("/live-service/v2/public/live/hover-button/list", block = GetLiveHoverButtonAsyncBlock)
