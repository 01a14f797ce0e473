package com.example.obs.player.service

/** The user actions the heartbeat reports; index is the code sent to the server. */
enum class HeartBeatEventEnum(val index: Int) {
    ENTER_LIVE_ROOM(1),
    SWITCH_LIVE_ROOM(2),
    SEARCH_LIVE_ROOM(3),
    SEARCH_GAME(4),
    REGION_FILTER(5),
    CLICK_CAROUSEL(6),
    CLICK_CUSTOMER_SERVICE(7),
    CLICK_EVENT_CENTER(8),
    CLICK_TASK(9),
    LIVE_ROOM_OPEN_BET_RECORD(10),
    LIVE_ROOM_OPEN_RESULT_HISTORY(11)
}
