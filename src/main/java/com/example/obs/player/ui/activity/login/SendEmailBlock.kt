/*
 * Builds the JSON body for sending an email verification code from VerifySMSActivity's register
 * model and the captcha values.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest

internal class SendEmailBlock(
    private val activity: VerifySMSActivity,
    private val verifyCode: String,
    private val captchaRandStr: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // In the isChangeBindStep1 step the username is sent as verifyCode; otherwise the
        // verifyCode argument is, and that argument also fills robotToken.
        post.json(
          "email" to (activity.register.username),
          "checkType" to (activity.register.checkType),
          "verifyCode" to (if (activity.register.isChangeBindStep1) activity.register.username else verifyCode),
          "robotToken" to (verifyCode),
          "captchaRandStr" to (captchaRandStr),
      )
    }
}
