package com.example.obs.player.ui.fragment.main

import com.drake.tooltip.toast
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Tells the user the game is not supported and drops it from the game history
suspend fun GameFragment.gameNotSupportTask(errorMessage: String?, gameId: String) =
    coroutineScope {
        // Falls back to the localized "game not supported" text when the error carries no message.
        toast(errorMessage ?: languageString("game.not.supported"))
        gameHistoryList.removeAll { it.gameId == gameId }
        // The database delete runs on IO and is awaited, so the refresh below reads history
        // without this game.
        async(Dispatchers.IO) {
            deleteGameHistory(gameId)
        }.await()
        refreshGameHistory()
    }
