package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.example.obs.player.model.showToast
import com.example.obs.player.vm.RechargeAgentViewModel
import kotlinx.coroutines.delay

// Shows the launcher's hint, waits three seconds, then opens the app.
internal suspend fun launchAfterHint(appLauncher: RechargeAgentViewModel.AppLauncher, fragment: RechargeAgentFragment) {
    showToast(appLauncher.hintText)
    // The delay leaves the hint visible before the app takes focus.
    delay(3_000)
    // requireContext throws if the fragment detached during the delay.
    appLauncher.launch(fragment.requireContext(), AppLaunchErrorHandler)
}
