/*
 * Shows a list of poker chips with their formatted amounts and marks the chip in use and the chip
 * the user tapped. Two pieces of state drive this. currentPokerChipId is the id of the chip in use
 * and is set from outside. select is the chip the user tapped. getSelect falls back to the chip
 * matching currentPokerChipId when nothing is selected, and a tap notifies itemOnClickListener,
 * stores the chip and rebinds all rows. A chip whose number is 0 is a custom-chip slot that shows
 * localized labels instead of an amount.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.databinding.DialogPokerChipSelectItemBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.interfaces.ItemOnClickListener
import com.example.obs.player.model.Chip
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.formatMoneyWithSuffix

import java.math.RoundingMode

class PokerChipListAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding>, Chip>(
        context
    ) {
    // 当前选中的筹码id
    @JvmField
    var currentPokerChipId = 0

    /**
     * Stays null until a tap, setSelect or getSelect fills it. Binding reads this field directly,
     * so until then the highlight comes only from the current-chip branch.
     */
    private var select: Chip? = null

    // Falls back to the chip whose id is currentPokerChipId when nothing has been selected yet
    fun getSelect(): Chip? {
        if (select == null) {
            // If no chip matches, select stays null and the lookup runs again on the next call.
            select = dataList!!.firstOrNull { it.id == currentPokerChipId }
        }
        return select
    }

    fun setSelect(select: Chip?) {
        this.select = select
    }

    private fun showPokerNumText(pokerNum: TextView, pokerChipNum: Long) {
        pokerNum.text = formatMoneyWithSuffix(pokerChipNum.toString(), true)
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding>,
        position: Int
    ) {
        val data = dataList!![position]
        holder.binding.pokerNum.setBackgroundResource(data.icon)
        // Turns autosize off because a recycled holder may still have the uniform autosize set by
        // a custom-valued chip, and that would override the fixed 10sp size.
        if (data.number == 0L) {
            //自定义筹码
            holder.binding.txt.visibility = View.VISIBLE
            var text = getStringResource("common.custom")
            holder.binding.pokerNum.text = text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.binding.pokerNum.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            }
            holder.binding.pokerNum.textSize = 10f
            text = "【${getStringResource("chip.custom.set")}】"
            holder.binding.txt.text = text
        } else {
            // 设置自动调整大小
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.binding.pokerNum.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            }
            // Non-custom chips use a fixed 16sp size after autosize is reset above.
            holder.binding.pokerNum.textSize = 16f
            holder.binding.pokerNum.text =
                formatMoney(data.number.toString(), CalculationMode.DivHundred, RoundingMode.HALF_EVEN, null)
            data.isCustom?.let {
                val isCustom = it
                // A custom-valued chip autosizes uniformly between 8 and 16 sp in 1sp steps on API
                // 26 and above, falls back to 10sp on older versions, and shows the modify label.
                if (isCustom) {
                    // 设置自动调整大小
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        holder.binding.pokerNum.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                        holder.binding.pokerNum.setAutoSizeTextTypeUniformWithConfiguration(
                            8,
                            16,
                            1,
                            TypedValue.COMPLEX_UNIT_SP
                        )
                    } else {
                        holder.binding.pokerNum.textSize = 10f
                    }
                    var text = "【${getStringResource("chip.custom.modify")}】"
                    //自定义筹码
                    holder.binding.txt.text = text
                    holder.binding.txt.visibility = View.VISIBLE
                } else {
                    holder.binding.txt.visibility = View.INVISIBLE
                }
            }
        }

        //选中的
        if (select != null) {
            if (select!!.id == data.id) {
                holder.binding.main.setBackgroundResource(R.drawable.shape_poker_chip_item_select)
            } else {
                holder.binding.main.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            holder.binding.main.setBackgroundColor(Color.TRANSPARENT)
        }

        //当前的
        if (currentPokerChipId == data.id) {
            var text = getStringResource("chip.custom.current")
            holder.binding.txt.visibility = View.VISIBLE
            holder.binding.txt.text = text
            if (select == null) {
                holder.binding.main.setBackgroundResource(R.drawable.shape_poker_chip_item_select)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding> {
        val view = LayoutInflater.from(
            context
        ).inflate(R.layout.dialog_poker_chip_select_item, parent, false)
        val viewDataBindingViewHolder =
            ViewDataBindingViewHolder<DialogPokerChipSelectItemBinding>(view)
        viewDataBindingViewHolder.setItemOnClickListener(clickListener)
        return viewDataBindingViewHolder
    }

    @JvmField
    var itemOnClickListener: BaseItemOnClickListener<Chip>? = null

    /**
     * The outer listener runs before select is updated, so a getSelect call made inside it still
     * returns the previous selection.
     */
    private val clickListener = ItemOnClickListener { position ->
        if (itemOnClickListener != null) itemOnClickListener!!.onItemOnClick(
            dataList!![position],
            position
        )
        select = dataList!![position]
        // Rebinds every row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged()
    }
}
