/*
 * No-op classify handler for places that need a block but no action.
 */
package com.example.obs.player.ui.fragment.verify

import com.example.obs.player.ui.fragment.verify.VerifyViewModel.VerifyStepClassifyScope

internal object EmptyClassifyBlock : (VerifyStepClassifyScope) -> Unit {
    override fun invoke(p1: VerifyStepClassifyScope) {
    }
}
