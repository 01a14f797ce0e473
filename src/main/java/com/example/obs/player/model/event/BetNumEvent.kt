package com.example.obs.player.model.event

/** Posted by the number-entry bet adapters when the typed number's state changes: [betNum] 0 = not complete, else the count of bets the entry makes. */
data class BetNumEvent(val betNum: Int)
