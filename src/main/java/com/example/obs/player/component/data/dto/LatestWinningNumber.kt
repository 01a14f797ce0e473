package com.example.obs.player.component.data.dto

import kotlinx.serialization.Serializable

/** The drawn result of the last closed period of a game. */
@Serializable
class LatestWinningNumber(var gameId: String = "", var issue: String = "", var openNumber: String = "")
