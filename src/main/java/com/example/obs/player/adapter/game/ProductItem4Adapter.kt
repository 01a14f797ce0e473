/*
 * Shows each BetTypes entry as a cell with its name and formatted odds, and toggles its selection
 * on tap. onCreateViewHolder inflates lmp_group_item4 and gives every holder the same
 * itemOnClickListener. That listener flips isSelect on the tapped entry, redraws the list, then
 * passes the entry on to baseItemOnClickListener if one is set. onBindViewHolder reads isSelect to
 * choose the background and text colours, so selection state lives in the data items, not in the
 * views.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.databinding.LmpGroupItem4Binding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.interfaces.ItemOnClickListener
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode

class ProductItem4Adapter(context: Context) : BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItem4Binding>, BetTypes>(context) {
    var baseItemOnClickListener: BaseItemOnClickListener<BetTypes>? = null

    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<LmpGroupItem4Binding>, position: Int) {
        val data: BetTypes = dataList!!.get(position)
        // A hidden bet type makes the group invisible and skips binding. A recycled holder is
        // made visible again for a shown bet type.
        if (data.isHidden) {
            holder.binding.lllImgroup.visibility = View.INVISIBLE
            return
        }
        holder.binding.lllImgroup.visibility = View.VISIBLE
        holder.binding.odds.setText(
            formatMoney(
                data.dynamicOdds,
                CalculationMode.Normal, RoundingMode.HALF_EVEN, null
            )
        )
        holder.binding.productName.setText(data.betTypeName)
        // Both branches set the background and both text colours, so a recycled holder never keeps
        // the previous item's selected look.
        if (data.isSelect) {
            holder.binding.productName.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.odds.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.lllImgroup.setBackgroundResource(R.drawable.bg_game_bet_rectangle_select2)
        } else {
            holder.binding.lllImgroup.setBackgroundResource(R.drawable.bg_game_bet_rectangle_unselect)
            holder.binding.odds.setTextColor(Color.parseColor("#C7BFDB"))
            holder.binding.productName.setTextColor(Color.parseColor("#0D0043"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingViewHolder<LmpGroupItem4Binding> {
        val holder: ViewDataBindingViewHolder<LmpGroupItem4Binding> = ViewDataBindingViewHolder<LmpGroupItem4Binding>(
            LayoutInflater.from(
                context
            ).inflate(R.layout.lmp_group_item4, parent, false)
        )
        holder.setItemOnClickListener(itemOnClickListener)
        return holder
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the tapped one, so each cell's colours are
     * redrawn from its current isSelect.
     */
    private val itemOnClickListener: ItemOnClickListener = ItemOnClickListener { position ->
        if (dataList!![position].isSelect) {
            dataList!![position].isSelect = false
            notifyDataSetChanged()
        } else {
            dataList!![position].isSelect = true
            notifyDataSetChanged()
        }
        // The flip happens before this call, so the outer listener receives the entry with its new
        // isSelect value; with no listener set, the tap only toggles the selection.
        if (baseItemOnClickListener != null) {
            baseItemOnClickListener!!.onItemOnClick(dataList!![position], position)
        }
    }
}
