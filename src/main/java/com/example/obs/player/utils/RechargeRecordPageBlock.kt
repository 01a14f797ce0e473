/*
 * Sets the JSON body to page 1 of recharge records, sized by EventTrackingHubUtil.pageSize.
 */
package com.example.obs.player.utils

import com.drake.net.request.BodyRequest

internal val rechargeRecordPageBlock: BodyRequest.() -> Unit = {
    json(
        "pageNum" to 1, "pageSize" to EventTrackingHubUtil.pageSize
    )
}
