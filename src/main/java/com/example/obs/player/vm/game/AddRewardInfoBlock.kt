/*
 * Sends a reward of the given amount to the current anchor by POST, then posts the returned model
 * to the LiveData as a successful response; if the request fails, invoke throws and nothing is
 * posted.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.AddRewardInfoModel
import kotlinx.coroutines.CoroutineScope

/**
 * 打赏Block
 */
class AddRewardInfoBlock(
    private val liveData: MutableLiveData<MicroServerResponse<AddRewardInfoModel>>,
    private val viewModel: PlayerViewModel,
    private val money: String?,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = scope.Post<AddRewardInfoModel>("/live-service/v2/public/live/reward") {
            // A null anchorId or money is sent as "0" rather than being left out of the query.
            setQuery("anchorId", viewModel.anchorId ?: "0")
            setQuery("money", money ?: "0")
        }.await()
        liveData.postValue(MicroServerResponse(model, true, null))
    }
}
