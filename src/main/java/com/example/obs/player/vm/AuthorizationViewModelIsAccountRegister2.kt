/*
 * Asks the server whether the entered account already exists and returns its reply map. The
 * account kind picks the endpoint: phone sends the trimmed input with the area code, and the other
 * kinds pick email or username by whether the input contains the email symbol.
 */
package com.example.obs.player.vm

import com.drake.net.Post
import com.example.obs.player.model.LoginOrRegisterModel

import kotlinx.coroutines.CoroutineScope

/**
 * 判断账号是否已注册。
 */
class AuthorizationViewModelIsAccountRegister2(
    private val model: LoginOrRegisterModel,
    private val phoneCode: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any> {
        val isAccountExistMap: Map<String, Any>
        val account = model.accountInput.trim()

        // Phone kind is tested first and returns at once, so the later branch runs only for
        // non-phone kinds.
        if (model.isPhoneKind()) {
            isAccountExistMap = scope.Post<Map<String, Any>>("/membership-service/verify-code/phone/exist") {
                param("mobile", account)
                param("phoneAreaCode", phoneCode)
            }.await()
            return isAccountExistMap
        }

        if (model.isEmailAndUsernameKind() || model.isEmailOnly() || model.isUsernameOnly()) {
            when (model.isAccountContainEmailSymbol()) {
                true -> {
                    isAccountExistMap = scope.Post<Map<String, Any>>("/membership-service/verify-code/email/exist") {
                        param("email", account)
                    }.await()
                    return isAccountExistMap
                }

                else -> {
                    isAccountExistMap = scope.Post<Map<String, Any>>("/membership-service/verify-code/username/exist") {
                        param("username", account)
                    }.await()
                    return isAccountExistMap
                }
            }
        }

        // If no account kind matches, no request is sent and an empty map comes back.
        return emptyMap()
    }
}
