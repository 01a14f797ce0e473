package com.example.obs.player.ui.fragment.home

/** Paths of the home page's requests. */
object ApiService {
    /** The home page's start-up data: banners, notices and hot games. */
    const val HOME_PAGE = "/cms-service/v3/aggregates/startup-data"

    /** One page of the home page's live rooms (pageNum, pageSize). */
    const val HOME_LIVES = "/live-service/v3/public/live/room-index"
}
