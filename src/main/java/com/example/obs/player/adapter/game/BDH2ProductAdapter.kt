/*
 * Shows each bet-type group as a row, with its bet types in a nested 7-column grid that does not
 * scroll. onCreateViewHolder inflates the row layout. onBindViewHolder takes the group at that
 * position and hands it to loadView. loadView builds the inner DefaultProductItemAdapter and grid
 * on a holder's first bind and reuses them on later binds. Clicks on grid items go to the
 * baseItemOnClickListener inherited from GameProductAdapter.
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
import com.example.obs.player.databinding.ProductListOneItemBinding
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration

class BDH2ProductAdapter(context: Context) : GameProductAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val view = LayoutInflater.from(context).inflate(R.layout.product_list_one_item, parent, false)
        return ProductViewHolder<ProductListOneItemBinding>(view)
    }

    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        // dataList is force-unwrapped, so a bind before any list is set throws
        // NullPointerException.
        val group = dataList!![position]
        // The cast assumes every holder came from onCreateViewHolder above, and -1 is passed as
        // the selection limit on every bind.
        loadView(holder as ProductViewHolder<ProductListOneItemBinding>, group, position, -1)
    }

    private fun loadView(holder: ProductViewHolder<ProductListOneItemBinding>, group: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups, position: Int, maxSelect: Int) {
        val dataList = group.betTypes
        holder.binding.main.setBackgroundColor(Color.WHITE)
        var adapter: DefaultProductItemAdapter
        // This setup runs only on a holder's first bind; running it on reuse would add another
        // GameBetItemDecoration each time and stack the spacing.
        if (holder.adapter == null) {
            adapter = DefaultProductItemAdapter(context)
            adapter.setBaseItemOnClickListener(baseItemOnClickListener)
            // Fixed grid inside the outer list, so it must not scroll on its own
            val layoutManager = object : GridLayoutManager(context, 7) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            holder.adapter = adapter
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val pool = RecyclerView.RecycledViewPool()
            // The pool limit comes from the group bound when the holder is created, and it is not
            // updated when a recycled holder gets a group with a different number of bet types.
            pool.setMaxRecycledViews((holder.adapter as DefaultProductItemAdapter).getItemViewType(position), dataList.size)
            holder.binding.recycler.setRecycledViewPool(pool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            // The last argument matches the 7 spans of the layout manager above.
            holder.binding.recycler.addItemDecoration(GameBetItemDecoration(context, 10, 7))
        } else
            adapter = holder.adapter as DefaultProductItemAdapter

        // These flags are set again on every bind, so a reused adapter always carries the current
        // settings.
        adapter.setCircle(true)
        adapter.setMaxSelect(maxSelect)
        adapter.setShowOdds(true)
        (holder.adapter as DefaultProductItemAdapter).dataList = dataList
        (holder.adapter as DefaultProductItemAdapter).notifyDataSetChanged()
    }
}
