/*
 * Builds a request body and can be passed wherever a BodyRequest lambda is expected; it writes the
 * old and new passwords as salted MD5 hashes into a JSON body.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.MD5Util

class ModifyTradePasswordBody(private val oldPassword: String, private val newPassword: String) :
    Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        // Salt appended to both passwords before hashing
        val salt = "PASSWORD_SALT_PLACEHOLDER"
        // Uses the same field names and hashing as modifyPasswordTask.
        it.json(
            "password" to MD5Util.md5(oldPassword + salt),
            "newPassword" to MD5Util.md5(newPassword + salt)
        )
    }
}
