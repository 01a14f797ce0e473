/*
 * Requests the home title configuration and hands the result to initHomeTitle, even if the request
 * fails.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.example.obs.player.model.HomeTitleModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeFragment.loadHomeTitle1(scope: CoroutineScope) {
    // A failed request leaves the title model null
    val model = try {
        val responseAwait = scope.Post<HomeTitleModel>("/cms-service/configuration/app-top-config/app/get").await()

        responseAwait
    } catch (e: Exception) {
        null
    }
    // This runs even after an exception, so initHomeTitle must accept null.
    initHomeTitle(model)
}
