/*
 * Shows the main wallet and each game platform's balance and moves money between them. The state
 * layout's refresh runs the full load (automatic-transfer setting, then rates and balances), while
 * loadData reruns just the balance load after transfers, recoveries and the refresh button.
 * gameRate and platformBalanceData are read by the transfer dialogs and the recover-all dialog. A
 * shared BooleanRef carries the switch's state between the refresh and the switch click, and the
 * adapter reports row buttons back through OnExchangeClickListener.
 */
package com.example.obs.player.ui.activity.mine.conversion

import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.example.obs.player.R
import com.example.obs.player.adapter.ConversionAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityConversionBinding
import com.example.obs.player.databinding.DialogConversionBinding
import com.example.obs.player.model.GameRateData
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.ui.fragment.main.updateAutoTransferStatus
import com.example.obs.player.ui.widget.dialog.RecycleAllDialog
import com.example.obs.player.utils.languageString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Game-wallet conversion (Me tab): the main wallet and each game platform's balance with its rate; moves an amount
 * into a platform (up-score) or out of it (down-score), recovers all balances, and switches automatic transfer.
 */
class ConversionActivity : BasicActivity<ActivityConversionBinding>(R.layout.activity_conversion),
    ConversionAdapter.OnExchangeClickListener {
    /**
     * The activity is its own listener, so row buttons call onClickIn, onClickOut and
     * onClickRefresh.
     */
    val adapter = ConversionAdapter(this)
    /**
     * Empty until loaded; a transfer on a platform without a rate entry does nothing.
     */
    var gameRate: List<GameRateData> = emptyList()
    var platformBalanceData = PlatformBalanceData()
    /** Set by the refresh button: the next load ends with a toast. */
    var isRefresh = false

    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // Shared between the refresh, which sets it from the server setting, and the switch click,
        // which sets it to the state being asked for.
        val autoRecoverReverse = Ref.BooleanRef()
        binding.state.onRefresh(ConversionActivityInitEventRefresh(this, autoRecoverReverse))
        // Disabled while the setting is still unknown; the refresh's finally step turns it back
        // on.
        binding.isAutoSwitch.isEnabled = false
        binding.isAutoSwitch.setOnClickListener {
            // isSelected shows the current state, so the wanted state is its negation: a selected
            // switch (automatic on) asks for off.
            autoRecoverReverse.element = !binding.isAutoSwitch.isSelected
            // Disabled again during the request so a second tap cannot send a conflicting change;
            // AutoSwitchFinally runs after success or failure.
            binding.isAutoSwitch.isEnabled = false
            scopeDialog { applyAutoSwitch(this@ConversionActivity, autoRecoverReverse) }.finally(AutoSwitchFinally(this))
        }
        // The dialog gets the balances and rates from the last load.
        binding.btnReturnAll.setOnClickListener { RecycleAllDialog(this, platformBalanceData, gameRate).show() }
        binding.btnRefreshAll.setOnClickListener {
            isRefresh = true
            loadData()
        }
        // A recoveryAllBalance event reloads the balances; the receiver lives in lifecycleScope
        // and ends with the activity.
        lifecycleScope.launch { PlatformBalanceReceiver(arrayOf("recoveryAllBalance")) { loadData() }.run { execute() } }
    }

    override fun initData() {
        binding.state.showLoading()
    }

    /** Rates, then the main wallet and the platforms' balances. */
    fun loadData() {
        // Uses the same body as the full refresh, without the automatic-transfer step.
        scopeNetLife(block = loadDataBody(this))
    }

    /** In automatic transfer the rows hide their in/out buttons. */
    fun updateAutoStatus() {
        // isAuto() equal to 1 means automatic transfer; the whole list is redrawn because every
        // row's buttons change.
        adapter.setAutoExchange(UserConfig.isAuto() == 1)
        adapter.notifyDataSetChanged()
    }

    /** Fetches one platform's balance again and shows it in its row. */
    fun refreshPlatformMoney(bean: PlatformBalanceData.Platform) {
        scopeNetLife {
            // The request runs on the IO dispatcher, and the row update after it is back in the
            // scope's main-thread context.
            val fresh = withIO { postPlatformBalance("/game-service/game/platform-balance/get", null) {
                it.param("platformId", bean.platformId)
            } }
            bean.score = fresh.score
            // The same row object is updated in place and found by indexOf, so only its row is
            // redrawn.
            adapter.notifyItemChanged(adapter.data.indexOf(bean))
        }
    }

    /**
     * onOk only gets a positive amount. Score is the amount times 100, and money is score divided
     * by the platform's in-rate, rounded down to a whole number: amount 1.5 gives score 150, which
     * is money 50 at rate 3 and 37 at rate 4.
     */
    override fun onClickIn(bean: PlatformBalanceData.Platform) = amountDialog(bean, languageString("game.transfer.in")) { amount, dialog ->
        val score = amount.multiply(BigDecimal(100))
        // With no rate for this platform it returns before any request, leaving the dialog open.
        val rate = gameRate.firstOrNull { it.platformId == bean.platformId }?.exchangeInRate ?: return@amountDialog
        scopeDialog {
            val res = withIO { postUpScore("/game-service/game/up-score", null) {
                it.json("money" to score.divide(BigDecimal(rate.toString()), 0, RoundingMode.DOWN).toPlainString(),
                    "platformId" to bean.platformId.toLong(), "score" to score.toLong().toString())
            } }
            dialog.dismiss()
            // A result flagged as insufficient balance shows a tip built from it; the balances
            // reload either way, and a null result skips the tip.
            if (res?.isInsufficientBalance == true) tipDialog(UpScoreTipSetup(res))
            loadData()
        }
    }

    override fun onClickOut(bean: PlatformBalanceData.Platform) = amountDialog(bean, languageString("game.transfer.out")) { amount, dialog ->
        val score = amount.multiply(BigDecimal(100))
        // The out direction uses exchangeOutRate, and money is worked out before the request:
        // amount 2 gives score 200, which is money 66 at rate 3.
        val rate = gameRate.firstOrNull { it.platformId == bean.platformId }?.exchangeOutRate ?: return@amountDialog
        val money = score.divide(BigDecimal(rate.toString()), 0, RoundingMode.DOWN).toLong()
        scopeDialog {
            // DownScoreOnClickOk performs the request and is given a lambda that dismisses the
            // dialog; DownScoreFinallyHandler gets the row after success or failure.
            DownScoreOnClickOk({ dialog.dismiss() }, this@ConversionActivity, money, bean.platformId.toLong(), score.toLong())
                .run { execute() }
        }.finally(DownScoreFinallyHandler(this, bean))
    }

    override fun onClickRefresh(bean: PlatformBalanceData.Platform) = refreshPlatformMoney(bean)

    /** Asks for the amount to move; [onOk] gets it (platform units) and the dialog. */
    private fun amountDialog(bean: PlatformBalanceData.Platform, title: String, onOk: (BigDecimal, Dialog) -> Unit) {
        val dialogBinding = DialogConversionBinding.inflate(LayoutInflater.from(this))
        // A new plain Dialog is built on each click and is not kept anywhere.
        val dialog = Dialog(this).apply { setContentView(dialogBinding.root) }
        dialogBinding.tvTitle.text = "$title ${bean.platformName}"
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvConfirm.setOnClickListener {
            // Unparseable text, zero or a negative amount is ignored and the dialog stays open:
            // "0" and "abc" do nothing, while "10.5" reaches onOk.
            dialogBinding.etAmount.text.toString().trim().toBigDecimalOrNull()?.takeIf { it.signum() > 0 }?.let { onOk(it, dialog) }
        }
        dialog.show()
    }
}

/** The page's load: the automatic-transfer setting from the server, then balances and rates. */
internal fun refreshBlock(activity: ConversionActivity, autoRecoverReverse: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    updateAutoTransferStatus()
    autoRecoverReverse.element = UserConfig.isAuto() == 1
    activity.binding.isAutoSwitch.isSelected = autoRecoverReverse.element
    activity.binding.btnReturnAll.isEnabled = !autoRecoverReverse.element
    activity.updateAutoStatus()
    loadDataBody(activity)()
}

/** The switch can be used once the page has loaded (or failed). */
internal fun refreshFinally(activity: ConversionActivity) = EnableAutoSwitchOnFinally(activity)
