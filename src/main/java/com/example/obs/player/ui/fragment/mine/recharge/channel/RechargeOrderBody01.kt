/*
 * Builds the JSON body for a recharge order and sets it on a BodyRequest, acting as a request
 * configuration block. The amount, recharge type and bank id come from the constructor. The
 * deposit bank, card number, name, remark and channel id are read from the fragment at invoke
 * time, so they reflect its state at that moment.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import com.drake.net.request.BodyRequest
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.multipleHundred
import org.json.JSONObject

class RechargeOrderBody01(
    private val amount:String,
    private val fragment: RechargeFragment01,
    private val rechargeType:String,
    private val sysBankId: String,

    private val googleAdvertisingId: String,
    private val adJustId: String,
) : (BodyRequest) -> Unit {


    override fun invoke(request: BodyRequest) {
        val paramsBody = JSONObject()
        // The amount string goes through multipleHundred and toLong, so the result must parse as a
        // number.
        paramsBody.put("currencyAmount", amount.multipleHundred().toLong()
        )
        paramsBody.put("depositBankName", fragment.shownBankName)
        paramsBody.put("depositCardNumber", fragment.depositCardNumber)
        paramsBody.put("depositName", fragment.insideName)
        paramsBody.put("depositRemark", fragment.insideRemake)
        paramsBody.put("rechargeChannelId", fragment.rechargeChannelNewId)
        paramsBody.put("rechargeType", rechargeType)
        paramsBody.put("sysBankId", sysBankId)
        // The advertising id, tracking id and user agent are sent only when
        // AdjustUtil.isNeedAdjust() returns true.
        if (AdjustUtil.isNeedAdjust()) {
            paramsBody.put("gpsAdId", googleAdvertisingId)
            paramsBody.put("adid", adJustId)
            paramsBody.put("ua", EventTrackingHubUtil.getUserAgent())
        }
        // A fresh JSONObject is built on every invoke and set as the request body.
        request.json(paramsBody)
    }
}
