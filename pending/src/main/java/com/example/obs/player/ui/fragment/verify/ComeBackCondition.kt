/*
 * Predicate over VerifyUiState that returns the classifyScope's different flag unchanged.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyUiState

private object ComeBackCondition : (VerifyUiState) -> Boolean {
    override fun invoke(p1: VerifyUiState): Boolean {
        return p1.classifyScope.different
    }
}
