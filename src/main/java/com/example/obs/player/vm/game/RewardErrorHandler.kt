/*
 * Reports a failed reward request by setting the LiveData to a MicroServerResponse with no
 * payload, false and the thrown error; the scope argument is unused.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.AddRewardInfoModel

internal class RewardErrorHandler(private val liveData: MutableLiveData<MicroServerResponse<AddRewardInfoModel>>) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        liveData.value = MicroServerResponse(null, false, it)
    }
}
