package com.example.obs.player.model.event

/** A vertical swipe over the pay dialog: true up (next room), false down (previous room). */
data class ScrollEvent(val isUp: Boolean)
