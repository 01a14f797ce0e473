/*
 * Request-body builder for the SMS verification-code call. It passes mobile, checkType, phone area
 * code and verifyCode through encrypt. The model and PhoneRegionActivity's shared phoneRegion are
 * both read when the block runs.
 */
package com.example.obs.player.ui.fragment.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.encrypt
import com.example.obs.player.ui.activity.login.PhoneRegionActivity

internal class PhoneOrMailFragmentSendSmsBlock(
    private val fragment: PhoneOrMailFragment,
    private val verifyCode: String?,
    private val captchaRandStr: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        p1.run {
            json(
                "mobile" to fragment.model.username.encrypt(),
                "checkType" to fragment.model.checkType.encrypt(),
                "phoneAreaCode" to PhoneRegionActivity.phoneRegion.phoneCode.encrypt(),
                "verifyCode" to verifyCode.encrypt(),
                "captchaRandStr" to captchaRandStr,
            )
        }
    }
}
