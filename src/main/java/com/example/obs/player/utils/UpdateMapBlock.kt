/*
 * Returns a request block that sends only the given record's id as a JSON body.
 */
package com.example.obs.player.utils

import com.drake.net.request.BodyRequest
import com.example.obs.player.model.PlayerRechargeModel

internal fun updateMapBlock(
    record: PlayerRechargeModel.Record
): BodyRequest.() -> Unit = {
    json("id" to record.id)
}
