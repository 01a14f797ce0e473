package com.example.obs.player.model

/** An anchor switched the room between free (type 1) and paid. */
class ChangeFeeBean(var type: Int = 0, var liveId: String = "", var msg: String = "")
