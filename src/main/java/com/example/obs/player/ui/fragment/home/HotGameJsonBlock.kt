/*
 * Request configurator that sets the JSON body to one gameId field from the given hot game.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.HomeHotGameModel

/**游戏点击首页json数据*/
internal class HotGameJsonBlock(private val model: HomeHotGameModel) : (BodyRequest) -> Unit {

    override fun invoke(loadMore: BodyRequest) {
        loadMore.json("gameId" to model.gameId)
    }

}
