/*
 * Shows a list of bet-type groups in which each row hosts its own nested six-column grid of bet
 * options, driven by a DefaultProductItemAdapter. onCreateViewHolder always creates a
 * ProductViewHolder, which caches that nested adapter. The first time a holder is bound, loadView
 * builds the adapter, grid and recycler settings; on later binds it only applies the new group's
 * betTypes and options. Item clicks reach baseItemOnClickListener through the nested adapter.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.databinding.ProductBdh3ListItemBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration

class GloSanShuProductAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<*>, GameDetailModel.BetTypeGroupDTOList.BetTypeGroups>(
        context
    ) {
    /**
     * Keeps the nested adapter between binds, so the inner RecyclerView is configured only once
     * per holder.
     */
    class ProductViewHolder<Bingding : ViewDataBinding?>(itemView: View) :
        ViewDataBindingViewHolder<Bingding>(itemView) {
        var adapter: BaseRecyclerAdapter<*, *>? = null
    }

    /**
     * This is copied into a nested adapter only when that adapter is created, so it must be set
     * before rows are first bound; later changes do not reach existing holders.
     */
    var baseItemOnClickListener: BaseItemOnClickListener<BetTypes>? = null
    private fun loadView(
        holder: ProductViewHolder<ProductBdh3ListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        maxSelect: Int,
        showToast: String
    ) {
        val memberOdds = bean.betTypes
        holder.binding.main.setBackgroundColor(Color.WHITE)
        var productAdapter: DefaultProductItemAdapter
        // First bind for this holder: create the nested adapter, start it with isCircle true and
        // set up the inner RecyclerView.
        if (holder.adapter == null) {
            productAdapter = DefaultProductItemAdapter(context)
            productAdapter.isCircle = true
            productAdapter.baseItemOnClickListener = baseItemOnClickListener
            // Six-column grid that never scrolls on its own
            val gridLayoutManager: GridLayoutManager =
                object : GridLayoutManager(context, 6) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            holder.adapter = productAdapter
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = gridLayoutManager
            // Each row gets its own pool, sized to the bet count of the first group bound to this
            // holder.
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(
                (holder.adapter as DefaultProductItemAdapter).getItemViewType(
                    position
                ), memberOdds.size
            )
            holder.binding.recycler.setRecycledViewPool(pool)
            // The inner grid has no animator, no nested scrolling and a fixed size, because it is
            // laid out inside the outer list and refreshed wholesale with notifyDataSetChanged.
            holder.binding.recycler.setItemAnimator(null)
            holder.binding.recycler.isNestedScrollingEnabled = false
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            // The decoration is added only in the first-bind branch, so rebinding a holder does
            // not stack extra spacing.
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    6
                )
            )
        } else {
            productAdapter = holder.adapter as DefaultProductItemAdapter
        }
        // These settings are reapplied on every bind because a reused holder may have shown
        // another group. Odds are always hidden in this list.
        productAdapter.maxSelect = maxSelect
        productAdapter.showToast = showToast
        productAdapter.isShowOdds = false;
        (holder.adapter as DefaultProductItemAdapter?)!!.dataList = memberOdds
        (holder.adapter as DefaultProductItemAdapter?)!!.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        val bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups = dataList[position]
        // Rows are always bound with maxSelect -1 and an empty showToast. The cast holds because
        // onCreateViewHolder only creates ProductViewHolder.
        loadView(holder as ProductViewHolder<ProductBdh3ListItemBinding>, bean, position, -1, "")
    }

    /**
     * The same row layout is inflated for every viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        return ProductViewHolder<ViewDataBinding?>(
            LayoutInflater.from(context).inflate(R.layout.product_bdh3_list_item, parent, false)
        )
    }
}
