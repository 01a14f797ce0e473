package com.example.obs.player.utils

/** The live-room watch timer: [continueWatch] is set when the viewer chose to keep watching. */
object LiveStreamTimerUtil {
    var continueWatch = false

    fun resetTimer() {
        continueWatch = false
    }
}
