/*
 * Builds the JSON bodies NewSetPasswordActivity sends after a reset: the reset itself by e-mail
 * and the sign-in that follows. Both read the activity's model when invoked, so its username,
 * password and code must be set first; the captcha pair comes in through the constructor. The
 * password is always sent as the model's hashed form.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil

/** The e-mail reset's JSON body (PhoneResetBodyBlock's e-mail twin): address, new password, code, captcha pair. */
class EmailNewPasswordBodyBlock(
    private val activity: NewSetPasswordActivity,
    private val robotToken: String,
    private val captchaRandStr: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The code typed on the code screen travels with the captcha pair.
        request.json(
            "email" to activity.model.username,
            "password" to activity.model.getDecryptPassword(),
            "verifyCode" to activity.model.verifyCode,
            "robotToken" to robotToken,
            "captchaRandStr" to captchaRandStr
        )
    }
}

/** The sign-in after a reset: the account with its new password (loginType 2 phone, 3 e-mail). */
class NewPasswordLoginBodyBlock(
    private val activity: NewSetPasswordActivity,
    private val robotToken: String,
    private val captchaRandStr: String,
    private val googleAdvertisingId: String,
    private val adjustId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The model is read at request time, not when the block was created.
        val m = activity.model
        // A phone account sends loginType "2" with UserConfig's phone area code; an e-mail account
        // sends "3" and a null area code. The advertising id, adjust id and user agent are sent
        // only when AdjustUtil.isNeedAdjust() is true, otherwise null.
        request.json(
            "username" to m.username,
            "password" to m.getDecryptPassword(),
            "grant_type" to "password",
            "loginType" to if (m.isPhoneKind) "2" else "3",
            "phoneAreaCode" to if (m.isPhoneKind) UserConfig.phoneRegion.phoneCode else null,
            "robotToken" to robotToken,
            "captchaRandStr" to captchaRandStr,
            "gpsAdId" to googleAdvertisingId.takeIf { AdjustUtil.isNeedAdjust() },
            "adid" to adjustId.takeIf { AdjustUtil.isNeedAdjust() },
            "ua" to EventTrackingHubUtil.userAgent.takeIf { AdjustUtil.isNeedAdjust() }
        )
    }
}
