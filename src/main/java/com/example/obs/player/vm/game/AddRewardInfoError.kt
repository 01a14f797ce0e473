/*
 * Posts a failed response to the reward LiveData, holding no model, a false flag and the thrown
 * error, so observers see success and failure in one shape.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.scope.AndroidScope
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.AddRewardInfoModel

/**
 * 打赏错误
 */
class AddRewardInfoError(
    private val liveData: MutableLiveData<MicroServerResponse<AddRewardInfoModel>>,
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        liveData.postValue(MicroServerResponse(null, false, it))
    }
}
