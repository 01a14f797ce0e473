/*
 * Request configurator for the bank card list call that adds the withdraw activity's currency code
 * to the request body through safeJson.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.safeJson

internal class WithdrawActivitySubBankListBankCardList(
    private val activity: WithdrawActivity
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.safeJson("currency" to activity.currencyCode)
    }
}
