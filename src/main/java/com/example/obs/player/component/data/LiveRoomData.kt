package com.example.obs.player.component.data

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/** A JSON body of the pairs whose value is set: a null value is left out rather than sent as null. */
fun BodyRequest.safeJson(vararg pairs: Pair<String, Any?>) = json(pairs.filter { it.second != null }.toMap())

/** Follows the anchor (the id goes in the path); the answer is the anchor's new fan count. */
fun CoroutineScope.subscribeAnchorAsync(anchorId: Long) =
    Post<String>("/live-service/v2/public/anchor/subscribe/$anchorId", block = SubscribeAnchorAsyncBlock)

/** Unfollows the anchor; the answer is the anchor's new fan count. */
fun CoroutineScope.unsubscribeAnchorAsync(anchorId: Long) =
    Post<String>("/live-service/v2/public/anchor/unsubscribe/$anchorId", block = UnsubscribeAnchorAsyncBlock)

/** Makes a member an admin of the room (the anchor's or a super admin's right). */
fun setRoomManagerAsync(scope: CoroutineScope, roomId: String, uid: String) =
    scope.Post<String>("/live-service/v2/public/live/room-manager/set") { json("roomId" to roomId, "memberId" to uid) }

/** Takes a member's admin right in the room away. */
fun delRoomManagerAsync(scope: CoroutineScope, roomId: String, uid: String) =
    scope.Post<String>("/live-service/v2/public/live/room-manager/del") { json("roomId" to roomId, "memberId" to uid) }
