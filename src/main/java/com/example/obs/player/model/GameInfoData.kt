package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** A game's detail (order-service/game/game-detail/get/{gameId}): how its screen shows it and its name. */
@Serializable
class GameInfoData(var showType: Int = 0, var languageName: String = "")
