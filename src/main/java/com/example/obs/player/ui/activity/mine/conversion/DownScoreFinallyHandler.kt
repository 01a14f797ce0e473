/*
 * Serves as a completion callback that makes the conversion screen refresh one platform's balance.
 */
package com.example.obs.player.ui.activity.mine.conversion

import com.drake.net.scope.AndroidScope
import com.example.obs.player.model.PlatformBalanceData

/**
 * @Description 平台转入下分操作后的处理
 */
class DownScoreFinallyHandler(
    private val activity: ConversionActivity,
    private val bean: PlatformBalanceData.Platform
) :
    (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        // The error is ignored, so the refresh happens with or without a failure.
        activity.refreshPlatformMoney(bean)
    }
}
