/*
 * Logs the captcha result in VerifySMSActivity and sends a verification code only when the
 * result's recaptchaType extra is "shortMessage".
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent
import com.example.obs.player.utils.LogHelper

internal fun VerifySMSActivity.handleRecaptchaResult(
    robotToken: String?,
    captchaRandStr: String?,
    data: Intent?
) {
    LogHelper.i("robotToken:$robotToken   captchaRandStr:$captchaRandStr")
    if (data?.getStringExtra("recaptchaType") == "shortMessage") {
        // A null token or random string is passed on as an empty string.
        sendVerifyCode(robotToken ?: "", captchaRandStr ?: "")
    }
}
