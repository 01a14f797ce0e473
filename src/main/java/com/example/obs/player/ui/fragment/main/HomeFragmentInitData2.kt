/*
 * Fetches the home title configuration and passes it to initHomeTitle.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.example.obs.player.model.HomeTitleModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeFragment.loadHomeTitle2(scope: CoroutineScope) {
    // A failed request throws here, so initHomeTitle is not reached.
    val model = scope.Post<HomeTitleModel>("/cms-service/configuration/app-top-config/app/get").await()
    initHomeTitle(model)
}
