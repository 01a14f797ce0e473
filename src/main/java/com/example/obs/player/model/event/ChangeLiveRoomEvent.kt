package com.example.obs.player.model.event

/** Posted when a broadcast moves the viewer to another anchor's room; the previous room can be gone back to. */
data class ChangeLiveRoomEvent(
    val anchorId: String,
    val previousAnchorId: String,
    val previousNickName: String,
)
