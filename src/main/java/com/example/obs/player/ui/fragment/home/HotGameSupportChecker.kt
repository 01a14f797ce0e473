/*
 * A game counts as supported only when some list entry matches both platformId and gameId, so an
 * empty list supports nothing.
 */
package com.example.obs.player.ui.fragment.home

import com.example.obs.player.model.HomeHotGameModelList
import com.example.obs.player.ui.fragment.main.GameSupportChecker

class HotGameSupportChecker(
    private val modelList: HomeHotGameModelList
) : GameSupportChecker {
    override fun isGameSupport(platformId: Long, gameId: String): Boolean =
        modelList.list.any { it.platformId == platformId && it.gameId == gameId }
}
