/*
 * Builds a finally block that copies whatever checkLiveRoomStreamRate left in isTop into liveData.
 */
package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import com.drake.net.scope.AndroidScope
import com.example.obs.player.model.LiveStreamRateModel
import kotlin.jvm.internal.Ref

fun checkLiveRoomStreamRateFinally(
    liveData: MutableLiveData<LiveStreamRateModel?>,
    isTop: Ref.ObjectRef<LiveStreamRateModel>
): AndroidScope.(Throwable?) -> Unit {
    return {
        // The Throwable is ignored, so isTop is copied the same way whether or not an error
        // occurred.
        liveData.value = isTop.element
    }
}
