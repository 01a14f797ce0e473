/*
 * Sends the requested auto-transfer state to the server and, only when it answers true, mirrors
 * that state into the switch, the return-all button, UserConfig and the activity status; switching
 * on also fetches platform balances and posts them as a "recoveryAllBalance" event.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.model.toInt
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 切换一键回收
 */
internal suspend fun CoroutineScope.applyAutoSwitch(
    activity: ConversionActivity, autoRecoverReverse: Ref.BooleanRef
) {
    val result: Boolean =
        Post<Boolean>("/membership-service/members/autoTransfer/update") {
            json("autoTransfer" to autoRecoverReverse.element.toInt())
        }.await()
    if (result) {
        activity.binding.run {
            isAutoSwitch.isSelected = autoRecoverReverse.element
            // Manual return-all is disabled while automatic recovery is on, and enabled again when
            // it is off.
            btnReturnAll.isEnabled = !autoRecoverReverse.element
        }
        UserConfig.setAuto(autoRecoverReverse.element.toInt())
        activity.updateAutoStatus()
        // Balances are fetched only when switching on, and only after the local state has been
        // updated.
        if (autoRecoverReverse.element) {
            val balance: PlatformBalanceData =
                Post<PlatformBalanceData>("/game-service/game/new/platform-balance/get") {
                    param("pricingMethod", UserConfig.priceMethod.code)
                }.await()
            sendEvent(balance, "recoveryAllBalance")
        }
    }
}
