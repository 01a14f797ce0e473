package com.example.obs.player.constant

import com.example.obs.player.model.LoginData

/** The signed-in account. */
object UserConfig {
    var loginData = LoginData()

    @get:JvmName("userName")
    val userName: String get() = loginData.username

    fun getUserName() = userName

    fun isLogin() = loginData.refreshToken.isNotEmpty()
}
