package com.example.obs.player.model.danmu

/**
 * A game's draw pushed on the room topic (command [CMD], result as below): the drawn period, its number and the
 * next period with its time. WebGamePushMonitor hands it on to the H5 game page as [H5OpenResultBean].
 */
class OpenResultBean(
    var gameId: String = "",
    var gameIssue: String = "",
    var gameName: String = "",
    var winNumber: String = "",
    var nextIssue: String? = null,
    var nextIssueTime: String? = null,
    var showType: Int = 0,
) {
    companion object {
        /** The room topic's command of a draw. */
        const val CMD = 10040
    }
}

/** A draw as the H5 game page gets it (and as the page reports its own, JSON). */
class H5OpenResultBean(
    var gameId: String = "",
    var gameIssue: String = "",
    var gameName: String = "",
    var winNumber: String = "",
    var nextIssue: String? = null,
    var nextIssueTime: String? = null,
    var showType: Int = 0,
)
