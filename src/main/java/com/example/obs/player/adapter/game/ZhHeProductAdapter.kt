/*
 * Binds each bet-type group to one row that shows the group name above a nested six-column grid of
 * that group's bet types. onCreateViewHolder inflates the row layout. onBindViewHolder takes the
 * group at that position from dataList and passes it to loadView. loadView builds a
 * DefaultProductItemAdapter for a holder the first time it is bound and reuses it on later binds.
 * On every bind it resets that adapter's flags, passes in the group's bet types and redraws the
 * whole grid.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.databinding.ProductListItemBinding
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration

class ZhHeProductAdapter(context: Context) : GameProductAdapter(context) {


    private fun loadView(
        holder: ProductViewHolder<ProductListItemBinding>,
        groups: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        i: Int
    ) {

        val betTypes = groups.betTypes

        // Rows alternate backgrounds by parity: position 3 gets the first colour and position 4
        // gets the FAFAFA gray.
        when (i % 2 == 1) {
            true -> {
                holder.binding.main.setBackgroundColor(-0x1)
            }

            else -> {
                holder.binding.main.setBackgroundColor(Color.parseColor("#FAFAFA"))
            }
        }

        // The row-level odds view stays hidden because odds are shown per item through
        // setShowOdds(true) below.
        holder.binding.odds.visibility = View.GONE

        holder.binding.groupName.text = groups.betTypeGroupName
        val productItemAdapter: DefaultProductItemAdapter
        // The grid's adapter, layout manager, view pool and decoration are set up only on a
        // holder's first bind. Repeating this on rebind would add another GameBetItemDecoration
        // each time.
        if (holder.adapter == null) {
            productItemAdapter = DefaultProductItemAdapter(context)
            productItemAdapter.setBaseItemOnClickListener(baseItemOnClickListener)
            val layoutManager = GridLayoutManager(context, 6)
            holder.adapter = productItemAdapter
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val viewPool = RecyclerView.RecycledViewPool()
            val adapter = holder.adapter
            // The pool limit comes from the first group bound to this holder and is not changed
            // for later groups. The view type is queried with the row position rather than an item
            // index.
            viewPool.setMaxRecycledViews(adapter!!.getItemViewType(i), betTypes.size)
            holder.binding.recycler.setRecycledViewPool(viewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)

            val gameBetItemDecoration =
                GameBetItemDecoration(context, 10, 6)
            holder.binding.recycler.addItemDecoration(gameBetItemDecoration)
        } else {
            productItemAdapter = holder.adapter as DefaultProductItemAdapter
        }
        // These fields are reassigned on every bind because a recycled holder's adapter still
        // holds the previous group's settings.
        productItemAdapter.maxSelect = -1
        // isCircle is taken from the bet type at the row position, or false when the group has
        // no bet type there.
        productItemAdapter.isCircle = (betTypes.getOrNull(i)?.betTypeContent?.contains(
            "spls"
        ) == true
                || betTypes.getOrNull(i)?.betTypeContent?.contains("xpls") == true)
        productItemAdapter.showToast = ""
        productItemAdapter.setShowOdds(true)
        (holder.adapter as DefaultProductItemAdapter).setDataList(betTypes)
        // The item animator was set to null, so the whole grid redraws without animation.
        holder.adapter!!.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        // dataList must be non-null by the time rows are bound, or the !! throws.
        val groups = dataList!![position]
        loadView(holder as ProductViewHolder<ProductListItemBinding>, groups, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val itemView: View = LayoutInflater.from(context)
            .inflate(R.layout.product_list_item, parent, false)
        return ProductViewHolder<ProductListItemBinding>(itemView)
    }
}
