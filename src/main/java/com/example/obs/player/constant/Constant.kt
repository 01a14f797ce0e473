package com.example.obs.player.constant

/** App-wide values set at run time. */
object Constant {
    /** 1 after a toy or a toy-related gift was sent in the room, else 0. */
    var baubleTime: Long = 0

    /** The pick-count tab of the SSC group-3 / group-6 plays (0 = the fewest numbers), named in the order list. */
    @JvmField
    var LM_METHOD_CHECK_RADIO = 0
}
