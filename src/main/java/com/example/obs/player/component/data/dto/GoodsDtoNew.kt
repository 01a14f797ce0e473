package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The games a live room can play (order-service/game/live-games): one page of [GoodsEntity]. */
@Serializable
class GoodsDtoNew {
    var records: List<GoodsEntity> = emptyList()

    @Serializable
    class GoodsEntity {
        var gameId: String = ""
        var gameName: String = ""
        var gameIcon: String = ""
        /** An H5 game's page; empty for the in-house games. */
        var gameUrl: String = ""
        var platformId: String = ""
        var kindId: String = ""
        var area: String? = null
        /** 1: a video game the room picker leaves out (unless it is the room's own interactive game). */
        var liveGameType: Int = 0
        /** Set by the picker: the game the room's anchor is playing. */
        var isLive: Boolean = false
        /** A video (interactive) game: only the room playing it can open it. */
        val isInteractiveGame: Boolean get() = liveGameType == 1
    }
}
