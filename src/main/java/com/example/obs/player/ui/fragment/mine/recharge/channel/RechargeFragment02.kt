/*
 * Takes an online payment. Each edit to the amount field goes into the money LiveData, and its
 * observer copies the text into payChannel.inputAmount. initData also sends the pay way's limits
 * as the "range" event. On Next, the amount is checked against those limits before any request.
 * Inside a dialog scope the deposit order is then posted, its pay URL opens in a web view, and the
 * tip dialog is shown last.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.putArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentRecharge2Binding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.showToast
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.EventTrackingHubUtil

/**
 * An online pay way (type 1): the amount (typed or a preset) and a remark. The order is placed with the server and
 * its pay page opens; the tip then leads to [com.example.obs.player.ui.activity.mine.recharge.RechargeResultActivity].
 */
class RechargeFragment02 : BasicFragment<FragmentRecharge2Binding>(R.layout.fragment_recharge2) {
    private val payChannel: PayChannelData by bundle()
    private val currencySymbol: String by bundle()
    /**
     * Starts empty. Through the observer, inputAmount always follows the last text typed.
     */
    private val money = MutableLiveData("")

    /**
     * These getters are public on the fragment that the order body builder receives. The bank id
     * is empty when the channel has no merchant bank.
     */
    val rechargeChannelNewId get() = payChannel.id
    val rechargeType get() = payChannel.rechargeType
    val sysBankId get() = payChannel.merchantBanks.firstOrNull()?.id.orEmpty()
    val insideRemake get() = binding.etRemark.text.toString().trim()

    override fun initView() {
        binding.etAmount.doAfterTextChanged { money.value = it.toString() }
        binding.btnNext.setOnClickListener(this)
    }

    override fun initData() {
        // The observer is tied to the view's lifecycle, so it stops with the view. Range example:
        // minimum 10000 and maximum 500000 with symbol "$" become "$100" and "$5000" after
        // divHundred and the stripping of zeros.
        money.observe(viewLifecycleOwner, FunctionObserver(MoneyObserverFunction(this)))
        sendEvent(rangeOf(payChannel, currencySymbol), "range")
    }

    fun moneyObserver(amount: String) {
        payChannel.inputAmount = amount
    }

    override fun onClick(v: View) {
        if (v != binding.btnNext) return
        // An amount outside the limits shows the hint and returns, so no order is placed.
        if (!payChannel.insideRange()) return showToast(rangeHint(payChannel, currencySymbol))
        scopeDialog {
            val gaid = EventTrackingHubUtil.getGoogleAdvertisingId()
            // If the post throws, the scope ends and neither the pay page nor the tip appears. The
            // pay page opens before the tip is shown.
            val order = postRecharge("/finance-service/transaction-order/v2/deposit",
                block = RechargeOrderBodyBuilder(payChannel.inputAmount, this@RechargeFragment02, gaid, EventTrackingHubUtil.adjustId))
            openActivity<WebViewActivity>("url" to order.payUrl, "title" to payChannel.name)
            tipDialog(RechargeOrderTipDialog(this@RechargeFragment02))
        }
    }

    companion object {
        fun newInstance(data: PayChannelData, banks: Int, currencyRate: Double, currencyCode: String, currencySymbol: String) =
            RechargeFragment02().putArgs("payChannel" to data, "banks" to banks, "currencyRate" to currencyRate,
                "currencyCode" to currencyCode, "currencySymbol" to currencySymbol)
    }
}
