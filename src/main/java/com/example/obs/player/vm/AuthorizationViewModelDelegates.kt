package com.example.obs.player.vm

import com.drake.net.Post
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.activity.login.PhoneRegionActivity
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.getGoogleAdvertisingId
import kotlinx.coroutines.CoroutineScope

/*
 * The bodies of AuthorizationViewModel's requests (each runs in the view model's coroutineScope); the request
 * blocks and calls they use stand in their own files.
 */

/** Guest login (loginType 6). [POST] /auth-service/oauth/token */
internal suspend fun CoroutineScope.guestLoginWithSync2(
    currentModel: LoginOrRegisterModel,
    robotToken: String,
    captchaRandStr: String
): LoginData = guestLoginWithSync(currentModel, robotToken, captchaRandStr)

/** The guest login's form body. */
fun guestLoginBlock(
    currentModel: LoginOrRegisterModel,
    robotToken: String,
    captchaRandStr: String,
    googleAdvertisingId: String,
    adJustId: String
): com.drake.net.request.BodyRequest.() -> Unit =
    GuestLoginBody(currentModel, robotToken, captchaRandStr, googleAdvertisingId, adJustId)

/** Password or SMS-code login (loginType 1-4). [POST] /auth-service/oauth/token */
internal suspend fun CoroutineScope.loginWithSync2(
    currentModel: LoginOrRegisterModel,
    phoneAreaCode: String?,
    robotToken: String,
    captchaRandStr: String
): LoginData = AuthorizationViewModelLoginWithSync2(currentModel, phoneAreaCode.orEmpty(), robotToken, captchaRandStr)(this)

/** Checks the SMS or e-mail code typed. [POST] /membership-service/verify-code/verify/phone | verify/email */
internal suspend fun CoroutineScope.verifySMSorEmail2(
    currentModel: LoginOrRegisterModel,
    phoneCode: String?
): Map<String, Any?> = if (currentModel.isPhoneKind()) {
    postVerifySmsOrEmail("/membership-service/verify-code/verify/phone", null, VerifySmsPhoneBody(currentModel, phoneCode.orEmpty()))
} else {
    postVerifySmsOrEmail("/membership-service/verify-code/verify/email", null, VerifySmsEmailBody(currentModel))
}

/** Whether the account exists ({"result": Boolean}). */
internal suspend fun CoroutineScope.isAccountRegister2(model: LoginOrRegisterModel, phoneCode: String?): Map<String, Any> =
    AuthorizationViewModelIsAccountRegister2(model, phoneCode.orEmpty())(this)

/** The account's access limit; throws the server's refusal. */
internal suspend fun CoroutineScope.isAccessLimit2(model: LoginOrRegisterModel, phoneCode: String?) =
    isAccessLimit(model, phoneCode.orEmpty())

/** Registers the account (JSON body). [POST] /membership-service/players/register */
internal suspend fun CoroutineScope.registerWithSync2(
    currentModel: LoginOrRegisterModel,
    phoneCode: String?,
    registerArea: String?,
    robotToken: String,
    captchaRandStr: String
): Map<String, Any?> {
    val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
    val adJustId = EventTrackingHubUtil.getAdjustId()
    return Post<Map<String, Any?>>(
        "/membership-service/players/register",
        block = AuthorizationViewModelRegisterWithSync2Block(
            currentModel, phoneCode.orEmpty(), registerArea.orEmpty(), robotToken, captchaRandStr, googleAdvertisingId, adJustId
        )
    ).await()
}

/**
 * Sends the SMS code (phone) or the e-mail code (e-mail register with a code): true when the server sent it.
 * [POST] /membership-service/verify-code/phone/new | verify-code/email
 */
internal suspend fun CoroutineScope.sendSMSorEmail2(
    currentModel: LoginOrRegisterModel,
    region: Region?,
    verifyCode: String,
    captchaRandStr: String
): Boolean = sendSMSorEmail(currentModel, region ?: PhoneRegionActivity.phoneRegion, verifyCode, captchaRandStr)
