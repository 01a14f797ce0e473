/*
 * Changes the login password by sending salted MD5 hashes of the old and new passwords in a PUT
 * request, then shows a success toast and logs the member out.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.Put
import com.drake.tooltip.toast
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.Result
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.modifyPasswordTask(oldPassword: String, newPassword: String) {
    // Salt appended to both passwords before hashing
    val salt = "PASSWORD_SALT_PLACEHOLDER"
    Put<Result>("/membership-service/members/password") {
        json(
            "password" to MD5Util.md5(oldPassword + salt),
            "newPassword" to MD5Util.md5(newPassword + salt)
        )
    }.await()
    // Runs only after await returns.
    toast(languageString("toast.modify.success"), null)
    UserConfig.loginOut()
}
