/*
 * Makes a bank card the default by sending a PUT with its id, then shows a success toast.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.net.Put
import com.drake.tooltip.toast
import com.example.obs.player.model.BankCardModel
import com.example.obs.player.utils.languageString
import kotlinx.coroutines.CoroutineScope

/** 设置默认银行*/
suspend fun CoroutineScope.setDefaultBankCard(model: BankCardModel) {
    // A failed request throws from await, so no toast shows.
    Put<String>("/finance-service/member-banks/app/" + model.id).await()
    toast(languageString("toast.operate.success"))
}
