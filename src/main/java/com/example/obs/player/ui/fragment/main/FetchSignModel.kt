/*
 * Posts to the sign activity endpoint, awaits the SignModel response and stores it on the
 * fragment's binding.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.example.obs.player.model.SignModel
import kotlinx.coroutines.coroutineScope

internal suspend fun UserCenterFragment.fetchSignModel() = coroutineScope {
    binding.signModel = Post<SignModel>("/activity-service/activity-template/sign").await()
}
