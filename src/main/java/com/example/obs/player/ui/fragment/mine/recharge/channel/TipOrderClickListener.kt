/*
 * Handles the two buttons of a TipDialog7 for a RechargeFragment03: cancel only closes the dialog,
 * while yes closes it, opens RechargeResultActivity and finishes the host activity.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.app.Dialog
import com.drake.serialize.intent.startActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity
import com.example.obs.player.ui.widget.dialog.TipDialog7

class TipOrderClickListener(private val recharge: RechargeFragment03) :
    TipDialog7.TipOnClickListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onYes(dialog: Dialog) {
        dialog.dismiss()
        recharge.startActivity<RechargeResultActivity>()
        // activity!! throws if the fragment is no longer attached when yes is pressed.
        recharge.activity!!.finish()
    }
}
