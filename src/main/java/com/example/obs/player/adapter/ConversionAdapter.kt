/*
 * Binds each platform's balance into a list row on a quota-conversion screen, showing the balance,
 * an approximate legal-tender value and transfer-in, transfer-out and refresh buttons. setNewData
 * stores the rate list that onConvert scans by platformId. setAutoExchange decides whether the
 * transfer buttons and dividers are shown. Every click is passed with its row's item to the
 * listener given in the constructor.
 */
package com.example.obs.player.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.example.obs.player.R
import com.example.obs.player.base.BaseBindingViewHolder
import com.example.obs.player.base.BaseQuickBindingAdapter
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ItemExchangeGameBinding
import com.example.obs.player.model.GameRateData
import com.example.obs.player.model.PlatformBalanceData
import com.example.obs.player.utils.GlideUtils
import com.example.obs.player.utils.formatMoney
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

//额度转换
class ConversionAdapter(private var listener: OnExchangeClickListener) :
    BaseQuickBindingAdapter<PlatformBalanceData.Platform, ItemExchangeGameBinding>(R.layout.item_exchange_game) {
    private var isEnough = false
    private var rateList: List<GameRateData>? = null

    /**
     * One animation object shared by all rows, turning a view half a circle about its own centre;
     * its duration is set to 500 ms on each refresh click.
     */
    var rotateAnimation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    private var isAutoExchange = false

    /**
     * Only read inside onConvert and nothing is redrawn here, so rows already on screen keep their
     * look until they are bound again.
     */
    fun setAutoExchange(autoExchange: Boolean) {
        isAutoExchange = autoExchange
    }

    /**
     * Keeps the rates for onConvert, which converts each platform's score using the entry whose
     * platformId matches.
     */
    fun setNewData(platforms: List<PlatformBalanceData.Platform>, isEnough: Boolean, rateList: List<GameRateData>) {
        super.setNewData(platforms)
        this.isEnough = isEnough
        this.rateList = rateList
    }
    override fun onConvert(
        helper: BaseBindingViewHolder<ItemExchangeGameBinding>,
        item: PlatformBalanceData.Platform,
        binding: ItemExchangeGameBinding
    ) {
        // Requires setNewData to have been called first. If no rate matches platformId, tvMoney
        // and tvLegalTender are left empty.
        binding.tvMoney.text = ""
        binding.tvLegalTender.text = ""
        // The loop does not stop at a match, so if several rates share a platformId, the last one
        // decides the text.
        for (i in rateList!!.indices) {
            if (rateList!![i].platformId == item.platformId) {
                binding.tvMoney.text = item.score.formatMoney(roundingMode = RoundingMode.DOWN)
                val rate = rateList!![i].exchangeInRate
                // When the platform rate equals the legal-tender rate, the score is shown
                // unchanged, but rounded half-even rather than down as in tvMoney.
                if (rate == UserConfig.getPriceMethod().rate) { // 当汇率等于法币汇率
                    val conversion = item.score.formatMoney(roundingMode = RoundingMode.HALF_EVEN)
                    binding.tvLegalTender.text = "≈  " + UserConfig.getPriceMethod().code + "  " + conversion
                } else {
                    // 转换成法币
                    val value1 = BigDecimal(item.score.toString())
                    val value2 = BigDecimal(rate.toString())
                    // DECIMAL64 limits the quotient to 16 significant digits, so a non-terminating
                    // result such as 1 / 3 is rounded instead of throwing ArithmeticException.
                    val value3 = value1.divide(value2, MathContext.DECIMAL64) // 除法
                    val value4 = value3.multiply(BigDecimal(UserConfig.getPriceMethod().rate.toString())) // 乘法
                    val conversion = value4.formatMoney(roundingMode = RoundingMode.HALF_EVEN)
                    binding.tvLegalTender.text = "≈  " + UserConfig.getPriceMethod().code + "  " + conversion
                }
            }
        }


        val balance = item.score

        binding.btnIn.setOnClickListener {
            // 转入
            listener.onClickIn(item)
        }
        binding.btnOut.setOnClickListener {
            // 转出
            listener.onClickOut(item)
        }


        binding.name.text = item.platformName

        binding.btnRefresh.setOnClickListener {
            rotateAnimation.duration = 500
            binding.btnRefresh.startAnimation(rotateAnimation) //给图片添加动画属性
            listener.onClickRefresh(item)
        }

        binding.icon.apply {
            GlideUtils.loadCircle(item.logoUrl, this)
        }
        // Both branches set all four views because recycled holders keep their earlier visibility;
        // INVISIBLE keeps the horizontal line's space, while GONE removes the space of the other
        // three.
        if (isAutoExchange) {
            binding.hLine.visibility = View.INVISIBLE
            binding.vLine.visibility = View.GONE
            binding.btnIn.visibility = View.GONE
            binding.btnOut.visibility = View.GONE
        } else {
            binding.hLine.visibility = View.VISIBLE
            binding.vLine.visibility = View.VISIBLE
            binding.btnIn.visibility = View.VISIBLE
            binding.btnOut.visibility = View.VISIBLE
        }
    }

    interface OnExchangeClickListener {
        /**
         * 转入
         */
        fun onClickIn(bean: PlatformBalanceData.Platform)

        /**
         * 转出
         */
        fun onClickOut(bean: PlatformBalanceData.Platform)

        /**
         * 刷新
         */
        fun onClickRefresh(bean: PlatformBalanceData.Platform)
    }
}
