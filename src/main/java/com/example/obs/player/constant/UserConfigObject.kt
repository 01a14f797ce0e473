package com.example.obs.player.constant

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.engine.base.app
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.UserCenterData
import com.example.obs.player.utils.Region

/** The signed-in account, kept in MMKV. */
object UserConfig {
    var loginData: LoginData by mmkv { LoginData() }

    @get:JvmName("userName")
    val userName: String get() = loginData.username

    fun getUserName() = userName

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun isLogin() = loginData.refreshToken.isNotEmpty()

    val memberId: String get() = loginData.memberId
    val token: String get() = loginData.accessToken
    val deviceId: String get() = DeviceIDProvider()

    @get:JvmName("userDataValue") @set:JvmName("userDataValue")
    var userData: UserCenterData by mmkv { loginData.userData }
    fun getUserData() = userData

    @get:JvmName("phoneRegionValue") @set:JvmName("phoneRegionValue")
    var phoneRegion: Region by mmkv { AppConfig.currentRegion }

    var pushPlatform: Int by mmkv { 0 }

    fun login(data: LoginData) {
        loginData = data
        userData = data.userData
    }

    /** Drops the session on this device. */
    fun logout() {
        loginData = LoginData()
        userData = UserCenterData()
    }

    /** The server ended the session: drop it and show the server's reason. */
    fun loginOut(message: String? = null) {
        logout()
        if (!message.isNullOrEmpty()) Handler(Looper.getMainLooper()).post {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun loginOutForce() = logout()

    /** The session could not be renewed. */
    fun appSeemLogout() = logout()
}
