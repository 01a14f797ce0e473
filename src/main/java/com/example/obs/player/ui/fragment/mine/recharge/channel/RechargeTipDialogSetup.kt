/*
 * Fills in a recharge tip dialog: it records a recharge tracking event, sets localized texts and
 * wires the positive button. Pressing that button dismisses the dialog, opens
 * RechargeResultActivity and finishes the hosting activity.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.content.Intent
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.languageString

class RechargeTipDialogSetup(
    private val fragment: RechargeFragment01
):(DialogTipBinding,TipDialog)-> Unit{


    override fun invoke(binding: DialogTipBinding, dialog: TipDialog) {
        // The event is recorded when the dialog is set up, not when a button is pressed.
        EventTrackingHubUtil.trackRecharge()
        binding.title.languageString("alert.impHint")
        binding.message.languageString("pay.bank.first.hint")
        binding.negative.languageString("pay.recharge.no")
        binding.positive.languageString("pay.recharge.finish")
        // Only the positive button gets a listener here.
        binding.positive.setOnClickListener {
            binding.dismiss()
            val context = fragment.context
            // Without a context an empty intent is started
            val intent = if (context != null) {
                Intent(context, RechargeResultActivity::class.java)
            } else {
                Intent()
            }
            fragment.startActivity(intent)
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the button is pressed.
            fragment.requireActivity().finish()
        }
    }
}
