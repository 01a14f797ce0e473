package com.example.obs.player.model.event

/** Asks the activities tab to show [jumpUrl]. */
data class JumpActivityEvent(val jumpUrl: String)
