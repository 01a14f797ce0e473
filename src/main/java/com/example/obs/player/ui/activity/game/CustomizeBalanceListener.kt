/*
 * Relays a poker-chip dialog's result to the activity's web view: each callback dismisses the
 * dialog, then calls the page's setCustomizeBalance, with no argument on cancel.
 */
package com.example.obs.player.ui.activity.game

import android.app.Dialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.divHundred

internal class CustomizeBalanceListener(private val activity: InternalH5GameActivity) :
        PokerChipInputDialog.OnPokerChipListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
        activity.binding.webView.evaluateJavascript("javascript:setCustomizeBalance()", null)
    }

    override fun onYes(dialog: Dialog, pokerChip: Long) {
        dialog.dismiss()
        // A divHundred result of 12.50 is sent as '12.5', because trailing zeros are stripped and
        // toPlainString keeps exponent notation out of the script.
        activity.binding.webView.evaluateJavascript(
                "javascript:setCustomizeBalance('${pokerChip.divHundred().stripTrailingZeros().toPlainString()}')",
                null
        )
    }

}
