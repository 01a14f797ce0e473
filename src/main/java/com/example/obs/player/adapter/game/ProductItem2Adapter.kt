package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.databinding.LmpGroupItem2Binding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.interfaces.ItemOnClickListener
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode

/**
 * Shows a bet type as a pair of face images plus odds, and flips its own selection when the bet
 * type is tapped.
 */
class ProductItem2Adapter(context: Context) : BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItem2Binding>, BetTypes>(context) {
    var baseItemOnClickListener: BaseItemOnClickListener<BetTypes>? = null
    private val showToast: String = ""
    /**
     * Only "1" to "6" have an image and make the view visible. Any other value hides the view.
     */
    private fun showProductImage(view: ImageView, string: String) {
        view.visibility = View.VISIBLE
        when (string) {
            "1" -> {
                view.setImageResource(R.drawable.kuaisan_bg01)
            }

            "2" -> {
                view.setImageResource(R.drawable.kuaisan_bg02)
            }

            "3" -> {
                view.setImageResource(R.drawable.kuaisan_bg03)
            }

            "4" -> {
                view.setImageResource(R.drawable.kuaisan_bg04)
            }

            "5" -> {
                view.setImageResource(R.drawable.kuaisan_bg05)
            }

            "6" -> {
                view.setImageResource(R.drawable.kuaisan_bg06)
            }

            else -> {
                view.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<LmpGroupItem2Binding>, position: Int) {
        val data = dataList!![position]
        // A hidden bet type makes the whole group invisible and skips binding. Any other bet type
        // sets it back to visible.
        if (data.isHidden) {
            holder.binding.lllImgroup.visibility = View.INVISIBLE
            return
        }
        holder.binding.lllImgroup.visibility = View.VISIBLE
        holder.binding.odds.text = formatMoney(data.dynamicOdds, CalculationMode.Normal, RoundingMode.HALF_EVEN, null)
        // Names shorter than three characters, such as "1", skip the images. "1,2" splits into two
        // parts, but "12,", "1,," and names with no comma leave fewer than two parts, and the
        // second image is then hidden.
        if (data.betTypeName.length >= 3) {
            // The bet type name holds two comma-separated values, each shown as an image
            val betTypeNameArray = data.betTypeName.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            showProductImage(holder.binding.productImage, betTypeNameArray[0])
            showProductImage(holder.binding.productImage2, betTypeNameArray.getOrElse(1) { "" })
        }
        if (data.isSelect) {
            // Selected and unselected states set the same views, so a recycled holder never keeps
            // the previous item's colors.
            holder.binding.odds.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.lllImgroup.setBackgroundResource(R.drawable.bg_game_bet_rectangle_select2)
        } else {
            holder.binding.lllImgroup.setBackgroundResource(R.drawable.bg_game_bet_rectangle_unselect)
            holder.binding.odds.setTextColor(Color.parseColor("#C7BFDB"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingViewHolder<LmpGroupItem2Binding> {
        val item = LayoutInflater.from(context).inflate(
            R.layout.lmp_group_item2,
            parent, false
        )
        val holder = ViewDataBindingViewHolder<LmpGroupItem2Binding>(item)
        holder.setItemOnClickListener(itemOnClickListener)
        return holder
    }

    /**
     * Toggles selection on the tapped item and redraws every row, then reports the new state to
     * the outside listener. The listener sees the item after the flip.
     */
    private val itemOnClickListener: ItemOnClickListener = ItemOnClickListener { position ->
        if (dataList!![position].isSelect) {
            dataList!![position].isSelect = false
            notifyDataSetChanged()
        } else {
            dataList!![position].isSelect = true
            notifyDataSetChanged()
        }
        if (baseItemOnClickListener != null) {
            baseItemOnClickListener!!.onItemOnClick(dataList!![position], position)
        }
    }
}
