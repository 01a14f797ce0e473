/*
 * Classify handler that ignores its scope and calls sendVerifyCode on the held VerifyViewModel.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStepClassifyScope

internal class SendCodeBranch(
    private val viewModel: VerifyViewModel
) : (VerifyStepClassifyScope) -> Unit {
    override fun invoke(p1: VerifyStepClassifyScope) {
        viewModel.sendVerifyCode()
    }
}
