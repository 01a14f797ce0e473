/*
 * Asks the server to send a verification code by SMS or email. The model's account kind chooses
 * the endpoint. The function reports whether the response's result flag was true.
 */
package com.example.obs.player.vm

import com.drake.net.Post
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.utils.Region
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendSMSorEmail(
    currentModel: LoginOrRegisterModel,
    region: Region,
    verifyCode: String,
    captchaRandStr: String
): Boolean {
    // Phone kind is checked first, so a phone-kind model never reaches the email branch. A model
    // matching neither branch sends no request and yields null.
    val result: Map<String, Any>? = when {
        currentModel.isPhoneKind() -> Post<Map<String, Any>?>(
            "/membership-service/verify-code/phone/new"
        ) {
            // The verifyCode argument is sent as captchaTicket, together with captchaRandStr and
            // the model's sessionKey.
            json(
                "checkType" to currentModel.getCheckType(),
                "phone" to currentModel.accountInput.trim(),
                "phoneAreaCode" to region.phoneCode,
                "verifyCodeVo" to mapOf(
                    "sessionKey" to currentModel.sessionKey,
                    "captchaRandStr" to captchaRandStr,
                    "captchaTicket" to verifyCode
                )
            )
        }.await()

        currentModel.isEmailOnly() && currentModel.isEmailRegisterWithVerifyCode() -> Post<Map<String, Any>?>(
            "/membership-service/verify-code/email"
        ) {
            json(
                "checkType" to currentModel.getCheckType(),
                "email" to currentModel.accountInput.trim(),
                "verifyCodeVo" to mapOf(
                    "sessionKey" to currentModel.sessionKey,
                    "captchaRandStr" to captchaRandStr,
                    "captchaTicket" to verifyCode
                )
            )
        }.await()

        else -> null
    }
    // Only a Boolean true under "result" counts. A null response, a missing key, or the string
    // "true" all return false.
    return result?.get("result") == true
}
