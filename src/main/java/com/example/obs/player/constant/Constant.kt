package com.example.obs.player.constant

/** App-wide values set at run time. */
object Constant {
    /** 1 after a toy or a toy-related gift was sent in the room, else 0. */
    var baubleTime: Long = 0
}
