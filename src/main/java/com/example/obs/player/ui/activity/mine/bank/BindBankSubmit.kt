/*
 * Posts the bank-card form as JSON, waits for the reply, then stores the submitted real name in
 * the cached user data.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.net.Post
import com.example.obs.player.constant.UserConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun BindBankActivity.submitBindBank(
    scope: CoroutineScope,
    subBankName: Ref.ObjectRef<String>,
    realName: String,
    cardNumber: Ref.ObjectRef<String>,
    payPassword: String,
    isDefault: Int,
    ifscCode: Ref.ObjectRef<String>,
    cpfNo: Ref.ObjectRef<String>,
) {
    // The Ref.ObjectRef arguments are read through element when the request is built.
    scope.Post<String>("/finance-service/member-banks/app") {
        json(
            "subBankName" to subBankName.element,
            "realName" to realName,
            "cardNumber" to cardNumber.element,
            "payPassword" to payPassword,
            "isDefault" to isDefault,
            "ifscCode" to ifscCode.element,
            "cpfNo" to cpfNo.element,
        )
    }.await().apply {
        // Runs only if await returns without throwing.
        UserConfig.userData.realName = realName
    }
}
