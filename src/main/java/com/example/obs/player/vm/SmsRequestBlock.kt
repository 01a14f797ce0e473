/*
 * Builds the JSON body for an SMS verification request, encrypting mobile, check type, verify code
 * and the region's area code, while captchaRandStr is sent as given.
 */
package com.example.obs.player.vm

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.model.encrypt
import com.example.obs.player.utils.Region

internal class SmsRequestBlock(
    private val currentModel: LoginOrRegisterModel,
    private val region: Region?,
    private val verifyCode: String?,
    private val captchaRandStr: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        with(request) {
            json(
                "mobile" to encrypt(currentModel.accountInput.trim()),
                "checkType" to encrypt(currentModel.getCheckType()),

                "phoneAreaCode" to phoneAreaCode(),
                "verifyCode" to encrypt(verifyCode.orEmpty()),
                "captchaRandStr" to captchaRandStr
            )
        }
    }

    private fun phoneAreaCode(): String? {
        val code = region?.phoneCode
        // Without a region or its phoneCode, the area code is sent as null rather than an
        // encrypted empty string.
        return if (region != null && code != null) {
            encrypt(code)
        } else {
            null
        }
    }
}
