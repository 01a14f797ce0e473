package com.example.obs.player.model.game

import kotlinx.serialization.Serializable

/** One round of a game: its period and drawn result (for the crash game, the crash point). */
@Serializable
class GameResultDTO(var issue: String = "", var openNumber: String = "")
