/*
 * Runs the screen for withdrawing balance to a digital-currency wallet, with one WithdrawModel as
 * the shared state that the layout binds to. initData fills the model from the channel passed in
 * the intent, shows the channel hint in a WebView, then loads the withdraw config and currency
 * rates before binding the model. Each onResume reloads the wallet list and picks a wallet index.
 * The amount watcher and that reload both decide from the model whether the next button is
 * enabled. Tapping next runs withdrawCheck, which may show a rule dialog and a remaining-times
 * dialog before opening the confirmation screen with the model.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.TextView

import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.drake.spannable.span.ColorSpan
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityDcwithdrawBinding
import com.example.obs.player.model.CheckRateData
import com.example.obs.player.model.NoDecimalPointFilter
import com.example.obs.player.model.WithdrawConfigData
import com.example.obs.player.model.WithdrawModel
import com.example.obs.player.model.WithdrawalListModel
import com.example.obs.player.ui.activity.mine.wallet.BindDigitalWalletActivity
import com.example.obs.player.ui.activity.mine.wallet.DigitalWalletActivity
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.HUNDRED
import com.example.obs.player.utils.UiUtil
import com.example.obs.player.utils.divHundred
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.toDecimal

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import com.drake.spannable.replaceSpan

class DCWithdrawActivity: BasicActivity<ActivityDcwithdrawBinding>(R.layout.activity_dcwithdraw) {

    /**
     * Read lazily from the intent extras on first use in initData, so the screen must be opened
     * with these three extras.
     */
    private val configuration by bundle<WithdrawalListModel.WithdrawChannel>()
    private val currencyCode by bundle<String>()
    private val currencySymbol by bundle<String>()
    /**
     * Filled in steps by initData, filterDigitalWallets, the amount watcher and withdrawCheck,
     * then passed to the confirmation screen as "data".
     */
    var model: WithdrawModel = WithdrawModel()

    override fun initData() {
        model.feeValue = configuration.feeValue
        // The section limits pass through divHundred before they are stored as Double, and every
        // later comparison uses these scaled values.
        model.sectionMax = configuration.sectionMax.divHundred().toDouble()
        model.sectionMin = configuration.sectionMin.divHundred().toDouble()
        model.feeAmountMax = configuration.feeAmountMax
        model.feeType = configuration.feeType
        model.fullHint = configuration.fullHint
        model.rate = configuration.rate
        model.rateDescription = configuration.rateDescription
        model.hint = configuration.hint
        model.withdrawChannelId = configuration.id
        model.currencyDescription = configuration.currencyDescription
        model.currencyCode = currencyCode
        val tv = binding.tv
        val vs = binding.vs.viewStub
        // The hint is shown at once, before the network calls below, so it does not wait for them.
        loadWebData(tv, vs, configuration.fullHint, "#ffffff")
        // scopeDialog shows a loading dialog while the block runs. The config request finishes
        // before the rate request starts.
        scopeDialog {
            val data = Post<WithdrawConfigData>("/finance-service/withdraw-app/loadWithDrawConfig").await()
            model.balance = data.balance
            model.canOutMoney = data.canOutMoney
            model.withdrawRule = data.withdrawRule
            model.canOutTimes = data.canOutTimes
            // The rate for this currency comes from the entry whose code equals the passed
            // code after trimming. If several entries match, the last one wins. An entry with a
            // null currencyCode does not match.
            Post<List<CheckRateData>>("/finance-service/transaction-order/v2/sys-currency/get").await().apply {
                forEach {
                    if (it.currencyCode == this@DCWithdrawActivity.currencyCode.trim()) {
                        model.currencyRate = it.rate
                        model.currencySymbol = currencySymbol
                    }
                }
            }
            // The model is bound only after both requests succeed, so a failure in either leaves
            // the layout without these values.
            binding.m = model
        }
    }

    // Hides the plain text view and shows the HTML content in the inflated WebView instead
    private fun loadWebData(textView: TextView, viewStub: ViewStub?, webContent: String, backgroundColor: String) {
        // The plain text view is hidden even when there is no stub to show the web content in.
        textView.visibility = View.GONE
        // A stub inflates only once, so a null stub skips the WebView setup entirely.
        if (viewStub != null) {
            val webView = viewStub.inflate().findViewById<WebView>(R.id.webView)
            if (!backgroundColor.isNullOrEmpty()) {
                // Color.parseColor needs a valid color string such as the "#ffffff" that initData
                // passes.
                webView.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // The content is loaded even when it is empty, and the stub is hidden afterwards in
            // that case.
            webView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null)
            if (TextUtils.isEmpty(webContent)) {
                viewStub.visibility = View.GONE
            } else {
                viewStub.visibility = View.VISIBLE
            }
        }
    }

    private  fun filterDigitalWallets() {
        scopeNetLife {
            val list = Post<List<WithdrawModel.DigitalWalletData>>("/finance-service/digital-wallet/app/wallet-list") {
                json()
            }.await()
            model.dcList = list
            model.notifyChange()
            // The first wallet that is not blacklisted becomes blackIndex. For [blacklisted, ok,
            // ok+default], blackIndex is 1 and defaultIndex is 2. With no default wallet,
            // defaultIndex falls back to 1.
            val index = list.indexOfFirst { !it.blacklist }
            if (index != -1) {
                model.blackIndex = index
                var first = list.indexOfFirst { it.defaulted }
                if (first == -1) {
                    model.defaultIndex = index
                    model.notifyChange()
                }
                if (first != -1) {
                    model.defaultIndex = first
                    model.notifyChange()
                }
            }else{
                // Leaves blackIndex at -1, and that value disables the next button here and in the
                // amount watcher.
                model.blackIndex = index
            }

            val trim = binding.etInputAmount.text.toString()
            // Re-runs the button check after the wallets reload. The button needs text with a
            // positive value, a positive estimated amount, a usable wallet, and an amount not
            // below sectionMin.
            binding.tvNext.isEnabled = !(trim.isEmpty() || trim.toDouble() <= 0 || model.estimatedAccount().toDecimal().toDouble() <= 0 || model.blackIndex == -1
                    || trim.toDecimal() < BigDecimal(model.sectionMin.toString()))
        }
    }
    /**
     * Evaluated when the activity is constructed, then used as the prefix of the over-limit toast.
     */
    private val maxCheck = languageString("pay.toast.amount.limit.max")
    override fun initView() {
        binding.title.rightIcoView.setOnClickListener {
            startActivity(Intent(this, DigitalWalletActivity::class.java))
        }
        binding.v = this
        // Typed input is restricted by NoDecimalPointFilter, and the clamp below also drops any
        // fraction with setScale(0).
        binding.etInputAmount.filters = arrayOf(NoDecimalPointFilter())
        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs for both user typing and the programmatic setText below.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // The layout's two-way binding of enterAmount (the binding stand-in compiles no expressions).
                    model.enterAmount = editable.toString()
                    val et = editable.toString().toDecimal()
                    // 可取额度
                    val canOutMoneyAmount = model.sectionMax.toString().toDecimal()
                    // 可提现金额
                    val canOutAmount = model.balance.toString().toDecimal()
                        .multiply(BigDecimal(model.currencyRate.toString())).divide(HUNDRED,MathContext.DECIMAL64)
                    binding.tvNext.isEnabled = !(editable.isEmpty() || et <= BigDecimal.ZERO || model.blackIndex == -1
                            || et < BigDecimal(model.sectionMin.toString())
                            || model.formatEstimatedAccount() == "0"||model.formatEstimatedAccount().isEmpty())
                    // 当超过暂时额度时 和可取金额 比较 取最小值
                    val minValue = if (canOutAmount <= canOutMoneyAmount) canOutAmount else canOutMoneyAmount
                    if (et > minValue) {
                        // Rounds the limit down to a whole number. For example, 3500.75 becomes
                        // "3500". The nested afterTextChanged then sees 3500, which is not above
                        // the limit, so the clamp does not repeat.
                        model.enterAmount = minValue.setScale(0, RoundingMode.DOWN).toPlainString()
                        binding.etInputAmount.setText(model.enterAmount)
                        TipUtils.toast(maxCheck+minValue.formatMoney(CalculationMode.Normal, RoundingMode.DOWN, 0))
                        // setText moves the cursor to the start, so it is put back at the end.
                        binding.etInputAmount.setSelection(binding.etInputAmount.text.length)
                    }
                    model.notifyChange()
                }
            }
        })
        // Another screen can close this one by sending the "finish" event.
        receiveEvent<String>("finish") {
            finish()
        }
    }

    /**
     * Receives clicks because initView sets binding.v to this activity.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.flAddDC -> {
                startActivity(Intent(this, BindDigitalWalletActivity::class.java))
            }
            R.id.llLimit -> {
                openActivity<AuditActivity>(
                    "currencySymbol" to currencySymbol,
                    "currencyRate" to model.currencyRate
                )
            }
            R.id.llcDc -> {
                startActivity(Intent(this, ChooseDigitalWalletActivity::class.java))
            }
            R.id.tvNext -> {
                withdrawCheck()
            }
        }
    }

    private fun withdrawCheck() {
        val amountStr = binding.etInputAmount.text.toString().trim()
        // The button is enabled only for positive numeric text, and this parse relies on that.
        val amounts = amountStr.toDouble()
        if (amounts < model.sectionMin) {
            TipUtils.toast(languageString("withdraw.amount.limit.min"))
            UiUtil.openSoftInputFormEditText(this, binding.etInputAmount)
            return
        }
        if (model.dcList.isEmpty()) {
            TipUtils.toast(languageString("please.add.digital.currency"))
            return
        } else {
            // These summary fields are filled only when a wallet exists, just before the
            // confirmation flow reads them.
            model.arriveDc = model.formatEstimatedAccount()
            model.handlingFee = model.estimatedAccount()
            model.formatHandlingFee = model.onFormatHandlingFee()
            model.formatRate = model.exchangeRate()
        }
        model.amountStr = amountStr
        // Compares the amount with canOutMoney scaled by the currency rate. Above that,
        // withdrawRule decides the next step: 2 only shows a dialog that closes, 1 continues after
        // the fee message is confirmed, and any other value stops silently.
        if (amounts > (model.canOutMoney * model.currencyRate).divHundred()
                .toDouble()
        ) {
            UiUtil.closeSoftInputFormEditText(this)
            if (model.withdrawRule == 2) {
                tipDialog {
                    positive.setOnClickListener {
                        dismiss()
                    }
                }
            } else {
                if (model.withdrawRule == 1) {
                    tipDialog {
                        message.text = languageString("withdraw.alert.fee.msg")
                        positive.setOnClickListener {
                            dismiss()
                            showCanOutTimeDialog()
                        }
                    }
                }
            }
            return
        }
        showCanOutTimeDialog()

    }

    /**
     * Reloads wallets on every resume, so a wallet bound or chosen on another screen shows up on
     * return.
     */
    override fun onResume() {
        super.onResume()
        filterDigitalWallets()
    }


    private fun showCanOutTimeDialog() {
        UiUtil.closeSoftInputFormEditText(this)
        // Zero or fewer remaining withdrawals shows a dialog that only closes. One to three asks
        // for confirmation, with the count highlighted. More than three goes straight to the
        // confirmation screen.
        if (model.canOutTimes <= 0) {
            tipDialog {
                positive.setOnClickListener {
                    dismiss()
                }
            }
        } else if (model.canOutTimes in 1..3) {
            tipDialog {
                message.text = languageString("withdraw.remain.times").replaceSpan(
                    model.canOutTimes.toString()
                ) { ColorSpan("#ea4063") }
                positive.languageString("common.submit")
                positive.setOnClickListener {
                    dismiss()
                    openActivity<DCWithdrawalConfirmActivity>(
                        "data" to model, "currencySymbol" to currencySymbol
                    )
                }
            }
        } else {
            openActivity<DCWithdrawalConfirmActivity>(
                "data" to model,
                "currencySymbol" to currencySymbol
            )
        }
    }
}
