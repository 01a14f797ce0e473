/*
 * Fills a request with a JSON body holding the mobile number, decrypted password, region code and
 * verification code, plus the captcha pair given at construction.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig

//JSON类型的请求方式
class PhoneResetBodyBlock(
    private val activity: NewSetPasswordActivity,
    private val robotToken: String,
    private val captchaRandStr: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Model fields are read when the block runs, not when it is built, so they carry the
        // user's latest input.
        request.json(
            "mobile" to activity.model.username,//手机号
            "password" to activity.model.getDecryptPassword(),//密码
            "phoneAreaCode" to UserConfig.phoneRegion.phoneCode,//区号
            "verifyCode" to activity.model.verifyCode,//验证码
            "robotToken" to robotToken,
            "captchaRandStr" to captchaRandStr

        )
    }
}
