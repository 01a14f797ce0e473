/*
 * Sends a POST to the reward endpoint with query parameters from RewardRequestBlock and waits for
 * the parsed AddRewardInfoModel. It then publishes the result to the LiveData as a successful
 * MicroServerResponse. Failures are not caught here and propagate out of invoke.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.internal.NetDeferred
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.AddRewardInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class RewardCoroutine(
    private val liveData: MutableLiveData<MicroServerResponse<AddRewardInfoModel>>,
    private val viewModel: PlayerViewModel,
    private val money: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestBlock = RewardRequestBlock(viewModel, money)
        val request = RewardPost(
            "/live-service/v2/public/live/reward",
            null,
            requestBlock
        )
        val defer = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                with(request) { invoke() }
            }
        )
        val response = defer.await()
        // LiveData.value may only be set on the main thread, so the caller's scope must resume
        // there.
        liveData.value = MicroServerResponse(response, true, null)
    }
}
