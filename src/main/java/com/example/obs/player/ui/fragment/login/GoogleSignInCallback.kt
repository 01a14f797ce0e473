/*
 * Handles the native Google sign-in result: on success the token is stored and passed to
 * third-party login; on failure the error message is shown unless the sign-in was cancelled.
 */
package com.example.obs.player.ui.fragment.login

import com.example.obs.player.model.showToast
import java.util.concurrent.CancellationException

/** 原生Google登录回调 */
class GoogleSignInCallback(private val fragment: LoginOrRegisterFragment) :
    (Boolean, String?, Exception?) -> Unit {
    /**
     * A failure with a null error, or with an error that has no message, shows nothing.
     */
    override fun invoke(isSuccess: Boolean, accessToken: String?, error: Exception?) {
        if (isSuccess) {
            // 登录成功，执行下一步逻辑
            fragment.googleAccessToken = accessToken.orEmpty()
            fragment.thirdLogin(9, fragment.googleAccessToken)
        } else {
            // 登录失败，显示错误信息
            when (error) {
                is CancellationException -> {
                    // 用户主动取消，不提示
                }
                else -> {
                    // 其他错误，显示错误信息
                    error?.message?.let { showToast(it) }
                }
            }
        }
    }
}
