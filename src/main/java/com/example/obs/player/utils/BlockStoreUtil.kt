package com.example.obs.player.utils

import android.content.Context
import com.drake.engine.base.app

/**
 * The player's login token kept outside the app's data, as Google Block Store does (the Play service
 * is not in the build: a private store of its own stands in).
 */
object BlockStoreUtil {
    private const val KEY = "user_token"
    private val store get() = app.getSharedPreferences("block_store", Context.MODE_PRIVATE)

    /** Gives the stored token, or "" when none, to [callback]. */
    fun getUserToken(callback: (String) -> Unit) = callback(store.getString(KEY, null).orEmpty())

    fun setUserToken(token: String) = store.edit().putString(KEY, token).apply()

    fun delete() = store.edit().remove(KEY).apply()

    /** The audio/video SDK's channel (Zego) is built when a room opens; nothing to keep here. */
    fun buildAudioVideoChannel() {}
}
