package com.example.obs.player.constant

/** Holds when a user is signed in. */
object LoginCondition : () -> Boolean {
    override fun invoke() = UserConfig.isLogin()
}
