/*
 * Routes a finished captcha check back into the flow that asked for it. The recaptchaType extra
 * picks login or reset.
 */
package com.example.obs.player.ui.activity.login

import android.content.Intent
import com.example.obs.player.utils.LogHelper

/**
 * 处理 Recaptcha（验证码/人机校验）返回结果的统一入口。
 *
 * 场景：
 * - 登录验证码、重置密码验证码等完成校验后，将 robotToken、captchaRandStr 回传，
 *   这里根据 recaptchaType 决定继续执行登录或重置流程。
 */
internal fun NewSetPasswordActivity.handleRecaptchaResult(robotToken: String, captchaRandStr: String, data: Intent?) {
    LogHelper.i("robotToken:" + robotToken + "   captchaRandStr:" + captchaRandStr)
    // A null intent or an unknown type matches no branch, so nothing happens.
    when (data?.getStringExtra("recaptchaType")) {
        "login" -> login(robotToken, captchaRandStr)
        "resetPassword" -> {
            // For reset, ref 1 means phone and 4 means email; any other value does nothing.
            when (model.ref) {
                1 -> phoneResetPassword(robotToken, captchaRandStr)
                4 -> emailResetPassword(robotToken, captchaRandStr)
            }
        }
    }
}
