/*
 * Email handler for the classify step. It points requestApi at the email centralized verify-code
 * endpoint and sets nextStep to email code entry. It also copies the stored email text into both
 * parameter maps.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStep
import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStepClassifyScope
import kotlin.jvm.internal.Ref

internal class EmailBranch(
    private val requestApi: Ref.ObjectRef<String>,
    private val nextStep: Ref.ObjectRef<VerifyStep>,
    private val params: MutableMap<String, Any?>,
    private val accessLimitParams: MutableMap<String, Any?>
) : (VerifyStepClassifyScope) -> Unit {
    override fun invoke(p1: VerifyStepClassifyScope) {
        // 邮箱：先发送集中检查验证码，再验证
        requestApi.element = "/membership-service/verify-code/centralized/email"
        nextStep.element = VerifyStep.InputEmailVerifyCode
        val email = UserConfig.userData.emailText
        params["email"] = email
        accessLimitParams["email"] = email
        // Only params gets checkType, and as a plain string; accessLimitParams carries just the
        // email.
        params["checkType"] = "centralizedCheck"
    }
}
