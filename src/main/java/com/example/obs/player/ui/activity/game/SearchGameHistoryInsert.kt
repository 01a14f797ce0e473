/*
 * Wraps one search result so that invoking it writes that model through the user database's game
 * history DAO.
 */
package com.example.obs.player.ui.activity.game

import com.example.obs.player.constant.getUserDatabase
import com.example.obs.player.model.SearchGameDataNew

internal class SearchGameHistoryInsert(private val model: SearchGameDataNew) :
    Function0<Unit> {
    override fun invoke() {
        getUserDatabase().gameHistoryDao().insert(model)
    }
}
