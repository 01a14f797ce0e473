/*
 * Fills a verification request with a JSON body of the registered number, the check type and the
 * entered code.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig

class VerifyPhoneVerificationRequestBuilder(
    private val activity: VerifySMSActivity,
    private val checkType: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            "mobile" to activity.register.username,
            "checkType" to checkType,
            "verifyCode" to activity.register.verifyCode,
            "phoneAreaCode" to if (activity.register.isChangeBindStep1) {
                UserConfig.userData.phoneAreaCode
            } else {
                PhoneRegionActivity.phoneRegion.phoneCode
            }
        )
    }
}
