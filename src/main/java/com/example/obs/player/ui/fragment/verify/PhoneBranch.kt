/*
 * Phone handler for the classify step. It targets the phone centralized verify-code endpoint and
 * sets nextStep to phone code entry. It also copies the stored mobile number and area code into
 * both parameter maps.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.encrypt
import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStep
import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStepClassifyScope
import kotlin.jvm.internal.Ref

internal class PhoneBranch(
    private val requestApi: Ref.ObjectRef<String>,
    private val nextStep: Ref.ObjectRef<VerifyStep>,
    private val params: MutableMap<String, Any?>,
    private val accessLimitParams: MutableMap<String, Any?>
) : (VerifyStepClassifyScope) -> Unit {
    override fun invoke(p1: VerifyStepClassifyScope) {
        // 手机：先发送集中检查验证码，再验证
        requestApi.element = "/membership-service/verify-code/centralized/phone"
        nextStep.element = VerifyStep.InputPhoneVerifyCode
        val mobile = UserConfig.userData.mobile
        params["mobile"] = mobile
        accessLimitParams["mobile"] = mobile
        // Encrypted once, so both maps get the same result.
        val phoneAreaCode = encrypt(UserConfig.userData.phoneAreaCode)
        params["phoneAreaCode"] = phoneAreaCode
        accessLimitParams["phoneAreaCode"] = phoneAreaCode
        // checkType goes only into params, passed through encrypt like the area code.
        params["checkType"] = encrypt("centralizedCheck")
    }
}
