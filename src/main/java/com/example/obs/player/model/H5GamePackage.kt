package com.example.obs.player.model

import kotlinx.serialization.Serializable

/** The manifest (package.json) of an internal H5 game's zip package: the game and its page. */
@Serializable
data class H5GamePackage(
    val gameId: String = "",
    val version: Long = 0,
    val html: String = "",
)
