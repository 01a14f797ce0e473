/*
 * Renders a row of poker chips, keeps one selected position, and lets custom chips take their
 * value from an input dialog. Binding reads the current price method from UserConfig to choose
 * between a gold display and a formatted currency amount. Taps update selectPosition and each
 * chip's isShow flag through checkPokerChip, store the chip in AppConfig.lastChip, then redraw the
 * whole list with notifyDataSetChanged. Custom chips open PokerChipInputDialog, whose confirm
 * callback writes number and gold into the chip before selecting it.
 */
package com.example.obs.player.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.logcat.LogCat
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.PokerChipItemBinding
import com.example.obs.player.model.Chip
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.HUNDRED
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.formatMoneyWithSuffix
import java.math.RoundingMode

class PokerChipAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<PokerChipItemBinding>, Chip>(context) {





    /**
     * Index of the highlighted chip; it starts at 0, so the first chip is highlighted before any
     * tap, and it is not checked against dataList's size.
     */
    var selectPosition = 0

    // Only the chip at the given position may show its currency label
    private fun checkPokerChip(position: Int, isShow: Boolean) {
        run {
            var i = 0
            val size = dataList.size
            // A position outside the list clears every chip's flag.
            while (i < size) {
                val chip = dataList[i]
                if (position == i) {
                    chip.isShow = isShow
                } else {
                    chip.isShow = false
                }
                i++
            }
        }
    }






    private fun showCustomDialog(position: Int, entity: Chip) {
        val dialog = PokerChipInputDialog(context)
        // Not cancelable, so the dialog closes only through onCancel or onYes.
        dialog.setCancelable(false)
        dialog.setOnPokerChipListener(object : PokerChipInputDialog.OnPokerChipListener {
            override fun onCancel(dialog: Dialog) {
                if (selectPosition == position) {
                    // A cancelled chip that is still selected keeps its label only if it already
                    // holds a value above zero.
                    checkPokerChip(position, entity.number > 0)
                }
                notifyDataSetChanged()
                dialog.dismiss()
            }

            override fun onYes(dialog: Dialog, number: Long) {
                dialog.dismiss()
                try {
                    // number is assigned before the conversion, so if the conversion throws, the
                    // chip keeps the new number while gold and the selection stay unchanged.
                    entity.number = number
                    // The entered number is converted to gold by the current price method, scaled
                    // by HUNDRED, and truncated by toLong to hundredths.
                    val goldMoney =
                        UserConfig.getPriceMethod().coercePriceMethodToGold(number.toString(), true)
                            .multiply(HUNDRED).toLong()
                    entity.gold = goldMoney
                    selectPosition = position
                    AppConfig.lastChip = entity
                    checkPokerChip(position, true)
                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    LogCat.e(ex)
                }
            }
        })
        dialog.show()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBindingViewHolder<PokerChipItemBinding> {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.poker_chip_item, parent, false)
        return ViewDataBindingViewHolder(view)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<PokerChipItemBinding>, position: Int) {
        val entity = dataList[position]
        // The price method is read again on every bind, so a change shows after the next redraw.
        val isGold = "GOLD" == UserConfig.getPriceMethod().code
        var money = ""
        var symbol = ""
        if (isGold) {
            holder.binding.tvCurrency.setVisibility(View.INVISIBLE)
            holder.binding.ivArrow.setVisibility(View.INVISIBLE)
            // Integer division drops the hundredths, e.g. gold 1250 shows as "12".
            money = (entity.gold / 100).toString()
            symbol = UserConfig.getPriceMethod().currencySymbol
        } else {
            holder.binding.tvCurrency.setVisibility(View.VISIBLE)
            holder.binding.ivArrow.setVisibility(View.VISIBLE)
            // Non-gold amounts are divided by a hundred with HALF_EVEN rounding, and symbol stays
            // empty, so tvCurrency shows only the amount.
            money = formatMoney(
                entity.gold.toString(),
                CalculationMode.DivHundred,
                RoundingMode.HALF_EVEN,
                null
            )
        }
        if (selectPosition == position) {
            holder.binding.rlRoot.setScaleY(1.2f)
            holder.binding.rlRoot.setScaleX(1.2f)
            holder.binding.llUseCurrency.setVisibility(View.VISIBLE)
            holder.binding.tvCurrency.setText(symbol + money)
            // Even on the selected chip, the label and arrow appear only when isShow is set and
            // the price method is not gold.
            holder.binding.tvCurrency.setVisibility(if (entity.isShow && !isGold) View.VISIBLE else View.INVISIBLE)
            holder.binding.ivArrow.setVisibility(if (entity.isShow && !isGold) View.VISIBLE else View.INVISIBLE)
            holder.binding.pokerNum.setAlpha(1F)
        } else {
            holder.binding.rlRoot.setScaleY(1f)
            holder.binding.rlRoot.setScaleX(1f)
            holder.binding.llUseCurrency.setVisibility(View.INVISIBLE)
            holder.binding.tvCurrency.setVisibility(View.INVISIBLE)
            holder.binding.ivArrow.setVisibility(View.INVISIBLE)
            holder.binding.pokerNum.setAlpha(0.8F)
        }
        holder.binding.pokerNum.setBackgroundResource(entity.iconWithPadding)
        if (entity.isCustom) {
            // A custom chip without a value shows the settings icon and empty text.
            holder.binding.pokerSetting.setVisibility(if (0L != entity.number) View.INVISIBLE else View.VISIBLE)
            holder.binding.pokerNum.setText(if (0L != entity.number) (if ((isShowAllNumber())) (formatMoney(
                    entity.number.toString(),
                    CalculationMode.DivHundred,
                    RoundingMode.HALF_EVEN,
                    null
                )) else (formatMoneyWithSuffix("" + entity.number, true))) else "")
        } else {
            holder.binding.pokerSetting.setVisibility(View.INVISIBLE)
            // isShowAllNumber always returns false, so the formatMoneyWithSuffix branch is the one
            // used.
            holder.binding.pokerNum.setText(if (isShowAllNumber()) (formatMoney(
                entity.number.toString(),
                CalculationMode.DivHundred,
                RoundingMode.HALF_EVEN,
                null
            )) else (formatMoneyWithSuffix("" + entity.number, true)))
        }
        // The listener captures the position from this bind; the full redraw after each change
        // rebinds every row with its current position.
        holder.binding.rlRoot.setOnClickListener {
            if (!entity.isCustom) {
                // Tapping the selected chip toggles its label, while tapping another chip selects
                // it and shows its label.
                checkPokerChip(position, if (selectPosition == position) !entity.isShow else true)
                selectPosition = position
                AppConfig.lastChip = entity
                notifyDataSetChanged()
            } else {
                entity.isShow = false
                // A custom chip becomes selected on tap only if it already has a value, but the
                // dialog opens either way.
                if (entity.number > 0) {
                    selectPosition = position
                    AppConfig.lastChip = entity
                    notifyDataSetChanged()
                }
                showCustomDialog(position, entity)
            }
        }
    }

    // Chip values are always shown in the short suffixed form
    private fun isShowAllNumber(): Boolean{ return false }


}
