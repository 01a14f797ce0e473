/*
 * Once a captcha step returns, reruns the action that needed it, chosen by the recaptchaType extra
 * in the intent. Login, register, SMS or email and guest get the robot token and random string,
 * while third-party logins get their stored access token.
 */
package com.example.obs.player.ui.fragment.login

import android.content.Intent
import kotlin.jvm.internal.Ref

suspend fun LoginOrRegisterFragment.handleRecaptchaResult(
    data: Intent?,
    robotToken: Ref.ObjectRef<String?>,
    captchaRandStr: String
) {
    // A null intent, a missing extra or an unknown type matches no branch, so nothing runs again.
    when (data?.getStringExtra("recaptchaType")) {
        "login" -> tryLogin(robotToken.element, captchaRandStr)
        "register" -> tryRegister(robotToken.element, captchaRandStr)
        "shortMessage" -> sendSMSorEmail(robotToken.element, captchaRandStr)
        "googleNativeLogin" -> thirdLogin(9, googleAccessToken)
        "googleLogin" -> thirdLogin(7, googleAccessToken)
        "facebookLogin" -> thirdLogin(8, facebookAccessToken)
        "guestLogin" -> tryGuestLogin(robotToken.element, captchaRandStr)
    }
}
