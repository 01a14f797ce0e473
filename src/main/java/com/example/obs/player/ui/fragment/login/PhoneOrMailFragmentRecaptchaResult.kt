/*
 * Handles a captcha result intent by logging the token and the random string. It then requests a
 * verification code only when the recaptchaType extra is shortMessage.
 */
package com.example.obs.player.ui.fragment.login

import android.content.Intent
import com.example.obs.player.utils.LogHelper
import kotlin.jvm.internal.Ref

internal fun PhoneOrMailFragment.handleRecaptchaResult(
    robotToken: Ref.ObjectRef<String?>,
    captchaRandStr: String?,
    data: Intent?
) {
    LogHelper.i("robotToken:" + robotToken.element + "   captchaRandStr:" + captchaRandStr)
    when (data?.getStringExtra("recaptchaType")) {
        "shortMessage" -> {
            // A null token or random string is passed on as an empty string.
            sendVerifyCode(robotToken.element ?: "", captchaRandStr ?: "")
        }
        else -> {}
    }
}
