/*
 * Calls checkInviteRebateConfig and then checkFistRechargeDialog, in that order.
 */
package com.example.obs.player.ui.fragment.home

internal suspend fun HotFragment.loadDeferredDialogs() {
    checkInviteRebateConfig()
    checkFistRechargeDialog()
}
