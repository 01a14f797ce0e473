/*
 * Shows a bottom-sheet list of game platforms that hold a positive balance, with their combined
 * value converted into the user's current pricing currency, and lets the user recover all of those
 * balances at once. The constructor calls initView, which inflates the layout, creates the
 * adapter, fills the list through generateRecycleBean and refreshData, and then wires the buttons.
 * On confirm, it posts the recovery request, reloads the platform balances and recomputes the
 * total. It then broadcasts the reloaded data with the "recoveryAllBalance" tag and closes.
 */
package com.example.obs.player.ui.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.example.obs.player.R
import com.example.obs.player.adapter.RecycleAllAdapter
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.DialogRecyclAllBinding
import com.example.obs.player.model.GameRateData
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.ui.activity.mine.conversion.ConversionActivity
import com.example.obs.player.ui.dialog.base.BottomSheetGridDialog
import com.example.obs.player.utils.formatMoney
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class RecycleAllDialog(
    private val mContext: Context,
    platformBalanceData: PlatformBalanceData, gameRate: List<GameRateData>
) :
    BottomSheetGridDialog(mContext) {

    private lateinit var recycleBeans: PlatformBalanceData
    lateinit var binding: DialogRecyclAllBinding
    private lateinit var gameRate: List<GameRateData>
    private var adapter: RecycleAllAdapter? = null

    init {
        initView(mContext, platformBalanceData, gameRate)
    }

    /**
     * Wraps each platform in a bean marked not yet successful, then keeps only beans whose score
     * is above zero, so platforms with zero or negative scores never appear.
     */
    private fun generateRecycleBean(it: List<PlatformBalanceData.Platform>): List<RecycleAllAdapter.RecycleBean> {
        val mutableList =
            it.map {
                RecycleAllAdapter.RecycleBean(
                    isSuccess = false,
                    platforms = it
                )
            }

        //只展示余额大于0的平台
        val toMutableList = mutableListOf<RecycleAllAdapter.RecycleBean>()
        mutableList.forEach {
            if (!TextUtils.isEmpty("" + it.platforms.score) && it.platforms.score > 0) {
                toMutableList.add(it)
            }
        }
        return toMutableList
    }

    /**
     * Sums only beans not marked successful. Each score is converted through the platform's entry
     * in gameRate, and platforms with no entry add zero. If a platformId appears more than once in
     * gameRate, associateBy keeps the last entry.
     */
    private fun getTotalMoney(data: List<RecycleAllAdapter.RecycleBean>): Double {
        val rateMap: Map<String, GameRateData> = gameRate.associateBy {
            it.platformId
        }
        val failList = mutableListOf<RecycleAllAdapter.RecycleBean>()
        data.forEach {
            if (!it.isSuccess) {
                failList.add(it)
            }
        }
        var totalMWallet = BigDecimal.valueOf(0)
        failList.forEach {
            val rate: GameRateData? = rateMap[it.platforms.platformId]
            val mWallet = if (rate != null) {
                // When the platform rate equals the pricing rate, the score is used unchanged.
                // Otherwise it becomes score / exchangeInRate * pricing rate, truncated to 2
                // places: score 100, exchangeInRate 2, pricing rate 7 gives 350.00, and 3.339
                // would become 3.33.
                if (rate.exchangeInRate == UserConfig.getPriceMethod().rate) {
                    BigDecimal.valueOf(it.platforms.score)
                } else {
                    BigDecimal.valueOf(it.platforms.score).divide(
                        BigDecimal(rate.exchangeInRate.toString()), MathContext.DECIMAL64
                    ).multiply(BigDecimal(UserConfig.getPriceMethod().rate.toString()))
                        .setScale(2, RoundingMode.DOWN)
                }
            } else {
                BigDecimal.ZERO
            }
            totalMWallet = totalMWallet.add(mWallet)
        }

        return totalMWallet.toDouble()
    }

    private fun initView(
        context: Context,
        data: PlatformBalanceData, rate: List<GameRateData>,
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_recycl_all, null, false)
        setContentView(binding.root)
        // Must be assigned before refreshData, because getTotalMoney reads gameRate.
        gameRate = rate
        adapter = RecycleAllAdapter(gameRate)
        val mLayoutManager = LinearLayoutManager(context)
        binding.rvPlatform.layoutManager = mLayoutManager
        binding.rvPlatform.adapter = adapter
        // The dialog cannot be closed by back or an outside tap, only by the cancel button or a
        // finished recovery.
        setCancelable(false)
        refreshData(generateRecycleBean(data.platformList))
        setListener(data)
    }

    /**
     * Any exception is only logged. Because the total is computed first, a failure there leaves
     * both the total text and the list unchanged.
     */
    private fun refreshData(data: List<RecycleAllAdapter.RecycleBean>) {
        try {
            val totalMoney: Double =
                getTotalMoney(data)
            binding.tvTotalMoney.text = UserConfig.getPriceMethod().currencySymbol + totalMoney.formatMoney()
            adapter!!.setNewData(data)
        } catch (e: Exception) {
            LogCat.e(e)
        }

    }

    private fun setListener(data: PlatformBalanceData) {
        binding.cancelAction.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Disabled to stop repeated submits while the requests run; finally re-enables it
            // whether they succeed or fail.
            binding.confirmButton.isEnabled = false
            // Throws ClassCastException if the dialog was built with any context other than
            // ConversionActivity.
            val activity = mContext as ConversionActivity
            activity.scopeDialog {
                // Awaited before the balance query so the reloaded balances reflect the recovery.
                Post<String>("/game-service/game/recovery-all-balance").await()
                val all = Post<PlatformBalanceData>("/game-service/game/new/platform-balance/get") {
                    param("pricingMethod", UserConfig.getPriceMethod().code)
                }.await()

                val platform = generateRecycleBean(all.platformList)
                val totalMoney: Double =
                    getTotalMoney(platform)
                binding.tvTotalMoney.text = UserConfig.getPriceMethod().currencySymbol + totalMoney.formatMoney()
                // Sends the reloaded balances to any receiver listening on the
                // "recoveryAllBalance" tag.
                sendEvent(all, "recoveryAllBalance")
                dismiss()
            }.finally {
                binding.confirmButton.isEnabled = true
            }
        }
    }
}
