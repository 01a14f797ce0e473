/*
 * Shows bet-type groups as rows, and each row hosts a nested six-column grid backed by
 * DefaultProductItemAdapter. The row position sets the section label, whether the section header
 * and divider appear, and the background shade. Positions 0–1, 2–4 and 5–8 form three sections.
 * The nested adapter and its RecyclerView setup are built once per holder and reused on later
 * binds, where only the flags and data are refreshed.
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
import com.example.obs.player.databinding.ProductBdfsListItemBinding
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode

class BDFSProductAdapter(context: Context) : GameProductAdapter(context) {

    private fun loadView(
        holder: GameProductAdapter.ProductViewHolder<ProductBdfsListItemBinding>,
        groups: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int
    ) {
        val data = groups.betTypes
        val binding = holder.binding
        // Positions outside 0–8 match no branch and leave groupName untouched.
        when {
            position == 0 || position == 1 -> {
                binding.groupName.text = "后二复式"
            }

            position == 2 || position == 3 || position == 4 -> {
                binding.groupName.text = "后三复式"
            }

            position == 5 || position == 6 || position == 7 || position == 8 -> {
                binding.groupName.text = "后四复式"
            }
        }
        binding.tvNumLocation.text = groups.betTypeGroupName
        // The odds label uses only the first bet type's dynamicOdds, formatted with half-even
        // rounding.
        binding.odds.text =
            groups.betTypes[0].dynamicOdds.formatMoney(CalculationMode.Normal, RoundingMode.HALF_EVEN, null)

        // The header appears only on the first row of each section (0, 2, 5), and the top divider
        // is hidden just for the very first row.
        if (position == 0 || position == 2 || position == 5) {
            binding.conGroupTop.visibility = View.VISIBLE
            binding.topDiv.visibility = if (position == 0) View.GONE else View.VISIBLE
        } else {
            binding.conGroupTop.visibility = View.GONE
            binding.topDiv.visibility = View.GONE
        }
        // The parity flips at position 5 so each section starts white: 0, 2 and 5 are white, while
        // 1, 3, 4… follow the alternation (4 is gray, 6 gray, 7 white).
        if (position < 5) {
            binding.tvNumLocation.setBackgroundColor(if (position % 2 == 0) Color.WHITE else Color.parseColor("#f9f9f9"))
            binding.recycler.setBackgroundColor(if (position % 2 == 0) Color.WHITE else Color.parseColor("#f9f9f9"))
        } else {
            binding.tvNumLocation.setBackgroundColor(if (position % 2 == 1) Color.WHITE else Color.parseColor("#f9f9f9"))
            binding.recycler.setBackgroundColor(if (position % 2 == 1) Color.WHITE else Color.parseColor("#f9f9f9"))
        }

        // The nested adapter is stored on the holder, so the grid, pool and decoration are set up
        // only when a holder is bound for the first time.
        val adapter: DefaultProductItemAdapter = if (holder.adapter == null) {
            val mAdapter = DefaultProductItemAdapter(context).also {
                it.isCircle = true
                it.baseItemOnClickListener = baseItemOnClickListener
            }
            val manager = GridLayoutManager(context, 6)
            holder.adapter = mAdapter
            binding.recycler.adapter = holder.adapter
            binding.recycler.layoutManager = manager
            val pool = RecyclerView.RecycledViewPool()
            // The pool for the item view type is sized to this group's item count at creation
            // time, and is not resized on later rebinds.
            pool.setMaxRecycledViews(
                (holder.adapter as DefaultProductItemAdapter).getItemViewType(position),
                data.size
            )
            binding.recycler.setRecycledViewPool(pool)
            binding.recycler.itemAnimator = null
            binding.recycler.setItemViewCacheSize(20)
            binding.recycler.setHasFixedSize(true)
            // Added only in the creation branch, so rebinding never stacks extra decorations.
            binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    6
                )
            )
            mAdapter
        } else {
            holder.adapter as DefaultProductItemAdapter
        }
        // These flags are reassigned on every bind, before the new data is attached and the whole
        // grid is redrawn.
        adapter.maxSelect = -1
        adapter.showToast = ""
        adapter.isShowOdds = false
        (holder.adapter as DefaultProductItemAdapter).dataList = data
        holder.adapter!!.notifyDataSetChanged()

    }

    /**
     * The cast relies on every holder coming from onCreateViewHolder below, which always builds
     * this binding type.
     */
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        val groups = dataList!![position]
        loadView(
            holder as ProductViewHolder<ProductBdfsListItemBinding>,
            groups,
            position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder<*> {
        val itemView = LayoutInflater.from(
            context
        ).inflate(R.layout.product_bdfs_list_item, parent, false)
        return ProductViewHolder<ProductBdfsListItemBinding>(itemView)
    }

}
