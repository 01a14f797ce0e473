/*
 * Request-body builder for the email verification-code call. It writes the model's username as
 * email, its checkType, verifyCode and captchaRandStr as JSON.
 */
package com.example.obs.player.ui.fragment.login

import com.drake.net.request.BodyRequest

internal class PhoneOrMailFragmentSendEmailBlock(
    private val fragment: PhoneOrMailFragment,
    private val verifyCode: String?,
    private val captchaRandStr: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        p1.run {
            // The fragment's model is read each time the block runs, not when the block is
            // created.
            json(
                "email" to fragment.model.username,
                "checkType" to fragment.model.checkType,
                "verifyCode" to verifyCode,
                "captchaRandStr" to captchaRandStr,
            )
        }
    }
}
