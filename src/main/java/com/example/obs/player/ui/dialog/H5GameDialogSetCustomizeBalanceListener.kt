/*
 * Passes the chip input dialog's result to the web game. Both paths close the dialog, then call
 * setCustomizeBalance in the dialog's WebView, with no argument on cancel.
 */
package com.example.obs.player.ui.dialog

import android.app.Dialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.HUNDRED
import java.math.BigDecimal
import java.math.RoundingMode

/*
    筹码输入回调，将金额回传给H5游戏
 */
class H5GameDialogSetCustomizeBalanceListener(
    private val h5GameDialog: H5GameDialog
) :
    PokerChipInputDialog.OnPokerChipListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
        h5GameDialog.binding.webView.evaluateJavascript(
            "javascript:setCustomizeBalance()",
            null
        )
    }

    override fun onYes(dialog: Dialog, pokerChip: Long) {
        dialog.dismiss()
        // Divides the chip count by HUNDRED to exactly two decimals with half-even rounding;
        // toPlainString keeps exponent notation out of the JS string.
        val balance = BigDecimal.valueOf(pokerChip)
            .divide(
                HUNDRED, 2, RoundingMode.HALF_EVEN
            ).toPlainString()
        val js = "javascript:setCustomizeBalance('$balance')"
        h5GameDialog.binding.webView.evaluateJavascript(js, null)
    }

}
