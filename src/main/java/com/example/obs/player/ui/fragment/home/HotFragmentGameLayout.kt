/*
 * Chooses a game row layout from the model's area type, so the adapter can mix big, medium and
 * list rows.
 */
package com.example.obs.player.ui.fragment.home

import com.example.obs.player.R
import com.example.obs.player.model.GameListModel

/**
 * 描述　: 热门游戏列表item区分类型
 */
object HotFragmentGameLayout : (GameListModel, Int) -> Int {
    override fun invoke(model: GameListModel, position: Int): Int {
        // Exact string match: areaType "l" gives item_game_list_big, while "L" or any other value
        // lands on item_game_list.
        return when {
            //区域推荐类型 l-大 m-中 其他-列表
            model.areaType == "l" -> R.layout.item_game_list_big
            model.areaType == "m" -> R.layout.item_game_list_medium
            else -> R.layout.item_game_list
        }
    }
}
