package com.example.obs.player.ui.fragment.home

import com.example.obs.player.model.LivesModel

/** Gets the next page of the home page's live rooms. */
fun interface HomeLivesCallback {
    fun onLives(model: HomeLivesMoreModel)
}

/** One more page of live rooms: the page number asked for and the server's answer. */
data class HomeLivesMoreModel(val pageNum: Int, val lives: LivesModel) {
    /** More pages remain while fewer than the total rooms have come ([loaded] rooms so far). */
    fun hasMore(loaded: Int) = loaded < lives.total
}
