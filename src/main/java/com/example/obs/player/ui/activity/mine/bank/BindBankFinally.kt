/*
 * Ends a bank-binding attempt: it toasts the error message, or shows a localized success toast and
 * closes the activity.
 */
package com.example.obs.player.ui.activity.mine.bank

import com.drake.net.scope.AndroidScope
import com.drake.net.utils.TipUtils
import com.example.obs.player.utils.languageString

internal fun BindBankActivity.onBindBankFinally(
    scope: AndroidScope,
    err: Throwable?,
) {
    err?.let {
        TipUtils.toast(it.message.toString())
    } ?: run {
        TipUtils.toast(languageString("toast.add.success"))
        finish()
    }
}
