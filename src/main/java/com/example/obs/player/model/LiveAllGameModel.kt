package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** One game of all the rooms' games (order-service/game/web/live-games-all). */
@Serializable
class LiveAllGameModel {
    var gameId: String = ""
    var gameName: String = ""
    var gameIcon: String = ""
}
