/*
 * Fills the JSON body of the SMS-code request from the activity's register state. The phone, check
 * type, area code and verify code are encrypted, while the robot token and captcha random string
 * go in as given.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.encrypt

//参数
internal class SendSmsBodyRequest(
    private val activity: VerifySMSActivity,
    private val verifyCode: String,
    private val captchaRandStr: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(
            "mobile" to activity.register.username.encrypt(),
            "checkType" to activity.register.checkType.encrypt(),
            "phoneAreaCode" to if (activity.register.isChangeBindStep1) {
                // In the change-binding first step the area code comes from the stored user data;
                // otherwise it comes from the region chosen in PhoneRegionActivity.
                UserConfig.getUserData().phoneAreaCode.encrypt()
            } else {
                PhoneRegionActivity.phoneRegion.phoneCode.encrypt()
            },
            "verifyCode" to if (activity.register.isChangeBindStep1) {
                // In that same step the verifyCode field carries the encrypted username instead of
                // the passed code.
                activity.register.username.encrypt()
            } else {
                verifyCode.encrypt()
            },
            "robotToken" to verifyCode,
            "captchaRandStr" to captchaRandStr
        )
    }

}
