/*
 * Builds the JSON body of a recharge order from the entered amount and the fragment's selected
 * channel and recharge type, then sets it on the BodyRequest. As a (BodyRequest) -> Unit, it fits
 * the block parameter of postRecharge, which invokes it before the interceptor runs.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.multipleHundred
import org.json.JSONObject

internal class RechargeOrderBody03(
    private val amount: String,
    private val fragment: RechargeFragment03,
    private val googleAdvertisingId: String,
    private val adJustId: String
)
    : Function1<BodyRequest, Unit> {
    override fun invoke(body: BodyRequest) {
        val json = JSONObject()
        json.put("currencyAmount", amount.multipleHundred().toLong())
        json.put("depositName", UserConfig.userData.realName)
        json.put("rechargeType", fragment.rechargeType)
        // Throws NullPointerException if the fragment has no channel selected.
        json.put("rechargeChannelId", fragment.mChsBean!!.id)
        // The advertising ids and the user agent are added only when isNeedAdjust() is true;
        // otherwise the body holds just the four order fields.
        if (AdjustUtil.isNeedAdjust()) {
            json.put("gpsAdId", googleAdvertisingId)
            json.put("adid", adJustId)
            json.put("ua", EventTrackingHubUtil.getUserAgent())
        }
        body.json(json)
    }
}
