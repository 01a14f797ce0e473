/*
 * Sets up the tip dialog for a recharge order. Each call records a recharge tracking event, sets
 * localized title, message and button texts, and sets the negative text colour to #FC3241. The
 * positive button calls dismiss, starts RechargeResultActivity and finishes the hosting activity.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.content.Intent
import android.graphics.Color
import com.example.obs.player.databinding.DialogTipBinding
import com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.languageString

internal class RechargeOrderTipDialog(
    private val fragment: RechargeFragment02
) :
    Function2<DialogTipBinding, TipDialog, Unit> {
    override fun invoke(p1: DialogTipBinding, p2: TipDialog) {
        EventTrackingHubUtil.trackRecharge()
        with(p1) {
            title.languageString("alert.impHint")
            message.languageString("pay.recharge.first.hint")
            negative.languageString("pay.recharge.no")
            negative.setTextColor(Color.parseColor("#FC3241"))
            positive.languageString("pay.recharge.finish")
            positive.setOnClickListener {
                dismiss()
                val context = fragment.context
                // A detached fragment has a null context, so an empty Intent is started instead.
                val intent = if (context != null) Intent(context, RechargeResultActivity::class.java) else Intent()
                fragment.startActivity(intent)
                // requireActivity throws if the fragment has no activity by this point.
                fragment.requireActivity().finish()
            }
        }
    }
}
