package com.example.obs.player.ui.activity.mine.conversion

import com.drake.channel.c_2
import com.example.obs.player.model.PlatformBalanceData

import kotlinx.coroutines.u0_2

/**
 * 接收平台余额事件，标签为空或匹配时交给 block 处理
 */
class PlatformBalanceReceiver(
    private val tags: Array<String>,
    private val block: suspend u0_2.(PlatformBalanceData) -> Unit
) {
    suspend fun u0_2.execute() {
        for ((data, tag) in c_2.a().i()) {
            // An empty tags array accepts every tag. Events of other types are skipped silently.
            if (data is PlatformBalanceData && (tags.isEmpty() || tag in tags)) {
                block(this, data)
            }
        }
    }
}
