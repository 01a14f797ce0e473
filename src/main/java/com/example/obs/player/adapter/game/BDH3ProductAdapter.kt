/*
 * Shows each bet-type group as a row, with its bet types in a nested 6-column grid that does not
 * scroll. Binding takes the group at that position and passes it to loadView with fixed values for
 * the selection limit and the toast text. loadView creates the inner DefaultProductItemAdapter and
 * grid on a holder's first bind and reuses them afterwards. Clicks on grid items go to the shared
 * baseItemOnClickListener.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.databinding.ProductBdh3ListItemBinding
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration

class BDH3ProductAdapter(context: Context) : GameProductAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val view = LayoutInflater.from(context).inflate(R.layout.product_bdh3_list_item, parent, false)
        return ProductViewHolder<ProductBdh3ListItemBinding>(view)
    }


    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        // Throws NullPointerException if dataList has not been set yet.
        val group = dataList!![position]
        loadView(holder as ProductViewHolder<ProductBdh3ListItemBinding>, group, position, -1, "")
    }

    private fun loadView(holder: ProductViewHolder<ProductBdh3ListItemBinding>, group: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups, position: Int, maxSelect: Int, showToast: String) {
        val dataList = group.betTypes
        holder.binding.main.setBackgroundColor(Color.WHITE)

        var adapter: DefaultProductItemAdapter
        // The grid, pool and decoration are set up only once per holder, so decorations do not
        // pile up when holders are reused.
        if (holder.adapter == null) {
            adapter = DefaultProductItemAdapter(context)
            // Circle mode is set only when the adapter is created, unlike the flags further down,
            // which are applied again on every bind.
            adapter.setCircle(true)
            adapter.setBaseItemOnClickListener(baseItemOnClickListener)
            // Fixed grid inside the outer list, so it must not scroll on its own
            val layoutManager = object : GridLayoutManager(context, 6) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            holder.adapter = adapter
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val pool = RecyclerView.RecycledViewPool()
            // The pool is sized to the bet-type count of the first group bound to this holder, and
            // later groups keep that limit.
            pool.setMaxRecycledViews((holder.adapter as DefaultProductItemAdapter).getItemViewType(position), dataList.size)
            holder.binding.recycler.setRecycledViewPool(pool)
            // With no item animator, the notifyDataSetChanged call at the end redraws the grid
            // without change animations.
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            // The last argument matches the 6 spans of the layout manager above.
            holder.binding.recycler.addItemDecoration(GameBetItemDecoration(context, 10, 6))
        } else
            adapter = holder.adapter as DefaultProductItemAdapter

        adapter.setMaxSelect(maxSelect)
        adapter.setShowToast(showToast)
        adapter.setShowOdds(true)
        (holder.adapter as DefaultProductItemAdapter).dataList = dataList
        (holder.adapter as DefaultProductItemAdapter).notifyDataSetChanged()
    }
}
