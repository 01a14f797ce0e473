package com.example.obs.player.model.event

/** A gift (type 1) or toy (type 2) of [price] was sent in the room: the room's activity progress moves on. */
data class LiveActivityProressEvent(val price: Int, val type: Int)
