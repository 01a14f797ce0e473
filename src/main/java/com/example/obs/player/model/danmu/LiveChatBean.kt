package com.example.obs.player.model.danmu

/** A line of the room feed and who it is from (uid; the ids 1001-1003 mark tip lines). */
class LiveChatBean(var uid: String = "", var nickname: String = "", var content: String = "")
