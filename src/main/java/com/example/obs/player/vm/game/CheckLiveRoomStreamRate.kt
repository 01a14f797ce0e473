/*
 * Requests the room's stream rates and writes the last entry into isTop when it differs from the
 * current pullSign rate and the user's vipId is below that entry's vipGrade.
 */
package com.example.obs.player.vm.game

import com.drake.net.Post
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.LiveStreamRateModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 检查是否为最高码率
 */
suspend fun CoroutineScope.checkLiveRoomStreamRate(
    pullSign: String,
    liveId: String,
    isTop: Ref.ObjectRef<LiveStreamRateModel>
) {
    // With an empty sign or id, no request is made and isTop keeps its value.
    if (pullSign.isNotEmpty() && liveId.isNotEmpty()) {
        val list = Post<List<LiveStreamRateModel>>(
            "/live-service/v2/public/live/live-room/room-cr",
            block = streamRateList(liveId)
        ).await()

        if (list.isNotEmpty() && list.size > 1) {
            // This is null when no codeRate matches pullSign; null never equals top, so the VIP
            // check still runs.
            val current = list.firstOrNull { it.codeRate == pullSign }
            // 获取最高码率
            val top = list.last()
            if (current != top) {
                // For example, vipId 1 and vipGrade 3 set isTop, while equal values leave it
                // unchanged.
                if (UserConfig.userData.vipId < top.vipGrade) {
                    isTop.element = top
                }
            }
        }
    }
}
