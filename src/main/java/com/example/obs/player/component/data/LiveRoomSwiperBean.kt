package com.example.obs.player.component.data

/** One room of the room swiper: the anchor whose room shows, with the list's area and game. */
data class LiveRoomSwiperBean(
    val anchorId: String,
    val area: String = "",
    val gameId: String = "",
)
