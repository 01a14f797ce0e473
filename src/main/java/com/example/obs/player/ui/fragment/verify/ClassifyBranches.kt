/*
 * Hands a VerifyStepClassifyScope one phone handler and one email handler built from the same
 * holders and maps. Because both receive identical references, whichever handler the scope runs
 * writes the endpoint into requestApi, the following step into nextStep, and its fields into
 * params and accessLimitParams. The caller then reads those shared objects.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStep
import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStepClassifyScope
import kotlin.jvm.internal.Ref

internal class ClassifyBranches(
    private val requestApi: Ref.ObjectRef<String>,
    private val nextStep: Ref.ObjectRef<VerifyStep>,
    private val params: MutableMap<String, Any?>,
    private val accessLimitParams: MutableMap<String, Any?>
) : (VerifyStepClassifyScope) -> Unit {
    override fun invoke(p1: VerifyStepClassifyScope) {
        p1.phone(
            PhoneBranch(
                requestApi = requestApi,
                nextStep = nextStep,
                params = params,
                accessLimitParams = accessLimitParams
            )
        )
        p1.email(
            EmailBranch(
                requestApi = requestApi,
                nextStep = nextStep,
                params = params,
                accessLimitParams = accessLimitParams
            )
        )
    }
}
