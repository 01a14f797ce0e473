/*
 * Fills a recharge order request with a JSON body. The amount and ad identifiers come from the
 * constructor. The real name comes from UserConfig.userData. The remark, channel id, recharge type
 * and bank id are read from the fragment when invoke runs. The amount passes through
 * multipleHundred and is sent as a Long.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.multipleHundred
import org.json.JSONObject

internal class RechargeOrderBodyBuilder(
    private val amount: String,
    private val fragment: RechargeFragment02,
    private val googleAdvertisingId: String,
    private val adJustId: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        val prams = JSONObject().apply {
            put("currencyAmount", amount.multipleHundred().toLong())
            put("depositName", UserConfig.userData.realName)
            put("depositRemark", fragment.insideRemake)
            put("rechargeChannelId", fragment.rechargeChannelNewId)//充值渠道ID
            put("rechargeType", fragment.rechargeType)
            put("sysBankId", fragment.sysBankId)
            // The two ad ids and the user agent are added only when isNeedAdjust is true;
            // otherwise these keys are left out.
            if (AdjustUtil.isNeedAdjust()) {
                put("gpsAdId", googleAdvertisingId)
                put("adid", adJustId)
                put("ua", EventTrackingHubUtil.userAgent)
            }
        }
        p1.json(prams)
    }

}
