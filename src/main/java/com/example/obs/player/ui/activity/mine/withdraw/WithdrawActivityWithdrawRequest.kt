/*
 * Fills the withdraw request's JSON body from the activity's selected bank card and channel
 * configuration. The pay password is sent as the MD5 of the password with UserConfig.key appended.
 * Gold-coin withdrawals send the amount and other withdrawals send the currency, and both use
 * withdrawType 0.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.drake.net.request.BodyRequest
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.utils.MD5Util
import kotlin.jvm.internal.Ref

internal class WithdrawActivityWithdrawRequest(
    private val activity: WithdrawActivity,
    private val payPassword: String,
    private val amount: Ref.ObjectRef<String>,
    private val currency: Ref.ObjectRef<String>
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // The amount and currency are Ref holders, so the values sent are whatever they hold when
        // the request is built.
        if (activity.isGoldCoin) {
            post.json(
                "bankId" to activity.mBankCardModel?.id,
                "password" to MD5Util.md5(payPassword + UserConfig.key),
                "amount" to amount.element,
                "withdrawType" to 0,
                "withdrawChannelId" to activity.configuration.id
            )
        } else {
            post.json(
                "bankId" to activity.mBankCardModel?.id,
                "password" to MD5Util.md5(payPassword + UserConfig.key),
                "currency" to currency.element,
                "withdrawType" to 0,
                "withdrawChannelId" to activity.configuration.id
            )
        }
    }
}
