/*
 * Takes a payment paid in the payer's own name, where only the amount is entered. As in the other
 * pay ways, typed text flows through the money LiveData into payChannel.inputAmount, and initData
 * sends the limits as the "range" event. On Next the range is checked. The deposit order is then
 * posted in a dialog scope, the recharge is tracked, and a TipDialog7 hint is shown. The order
 * body builder and the tip listener both receive this fragment.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentRecharge3Binding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.widget.dialog.TipDialog7
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.languageString

/**
 * A pay way paid in the payer's own name (types 2 and 5): the amount only. The order is placed with the server; the
 * tip then leads to [com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity].
 */
class RechargeFragment03 : BasicFragment<FragmentRecharge3Binding>(R.layout.fragment_recharge3) {
    private val payChannel: PayChannelData by bundle()
    private val currencySymbol: String by bundle()
    private val money = MutableLiveData("")

    /** The pay way the order goes to. */
    var mChsBean: PayChannelData? = null
    val rechargeType get() = payChannel.rechargeType

    override fun initView() {
        // mChsBean is null until initView runs. From then on it points to the same pay way the
        // arguments hold.
        mChsBean = payChannel
        binding.etAmount.doAfterTextChanged { money.value = it.toString() }
        binding.btnNext.setOnClickListener(this)
    }

    override fun initData() {
        // Attached in initData, after initView has wired the field. Edits made earlier still
        // update money, and the observer delivers the latest value once it is attached.
        money.observe(viewLifecycleOwner, FunctionObserver(MoneyObserverRef(this)))
        sendEvent(rangeOf(payChannel, currencySymbol), "range")
    }

    fun moneyObserver(amount: String) {
        payChannel.inputAmount = amount
    }

    override fun onClick(v: View) {
        if (v != binding.btnNext) return
        // The limits are checked before the dialog scope, so an amount outside them never reaches
        // the server.
        if (!payChannel.insideRange()) return showToast(rangeHint(payChannel, currencySymbol))
        scopeDialog {
            val gaid = EventTrackingHubUtil.getGoogleAdvertisingId()
            postRecharge("/finance-service/transaction-order/v2/deposit",
                block = RechargeOrderBody03(payChannel.inputAmount, this@RechargeFragment03, gaid, EventTrackingHubUtil.adjustId))
            // The recharge is tracked only after the post has returned, since a failing request
            // ends the scope before this line.
            EventTrackingHubUtil.trackRecharge()
            // The hint dialog comes last. Its click listener is handed this fragment and leads on
            // from the placed order.
            TipDialog7(requireActivity(), languageString("alert.impHint"), languageString("pay.recharge.first.hint"))
                .setTipOnClickListener(TipOrderClickListener(this@RechargeFragment03))
                .show()
        }
    }

    companion object {
        fun newInstance(data: PayChannelData, banks: Int, currencyRate: Double, currencyCode: String, currencySymbol: String) =
            RechargeFragment03().putArgs("payChannel" to data, "banks" to banks, "currencyRate" to currencyRate,
                "currencyCode" to currencyCode, "currencySymbol" to currencySymbol)
    }
}
