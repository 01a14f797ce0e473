/*
 * Wraps a hot game as a no-argument action that inserts it into the user database's game history.
 */
package com.example.obs.player.ui.fragment.home

import com.example.obs.player.constant.userDatabase
import com.example.obs.player.model.HomeHotGameModel

/**主页热门游戏插入*/
internal class HotGameInsertAction(private val model: HomeHotGameModel) : () -> Unit {
    override fun invoke() {
        userDatabase.gameHistoryDao().insert(model)
    }

}
