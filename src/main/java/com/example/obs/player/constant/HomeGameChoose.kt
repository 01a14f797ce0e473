package com.example.obs.player.constant

/** The game menu the game tab should open; an empty name and id -1 mean none chosen. */
data class HomeGameChoose(val name: String, val id: Long)
