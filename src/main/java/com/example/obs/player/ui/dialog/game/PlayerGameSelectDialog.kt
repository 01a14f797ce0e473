/*
 * Shows a bottom-sheet dialog that lists games in a paged grid, with a page indicator that follows
 * the pager. buildView runs from the init block, so the binding and adapter exist before any other
 * method is called. The dialog registers itself as the layout manager's page listener, so page
 * changes and page-count changes are forwarded to the indicator. setGameData marks the room's
 * current game, filters and sorts the list, then hands it to the adapter, and dismiss empties that
 * list again.
 */
package com.example.obs.player.ui.dialog.game

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.adapter.PlayerGameSelectAdapter
import com.example.obs.player.component.data.dto.GoodsDtoNew
import com.example.obs.player.databinding.DialogPlayerGameSelectBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.ui.dialog.base.BottomSheetGridDialog
import com.example.obs.player.ui.widget.layoutmanager.PagerGridLayoutManager
import com.example.obs.player.ui.widget.layoutmanager.PagerGridSnapHelper

class PlayerGameSelectDialog(context: Context?) : BottomSheetGridDialog(context),
    PagerGridLayoutManager.PageListener {

    private var adapter: PlayerGameSelectAdapter? = null
    private lateinit var binding: DialogPlayerGameSelectBinding

    init {
        setHiddenShadow(true)
        buildView()
    }

    fun buildView() {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_player_game_select,
            null,
            false
        )
        setContentView(binding.root)

        adapter = PlayerGameSelectAdapter(context)
        val layoutManager = PagerGridLayoutManager(2, 4, 1)
        binding.pageView.run {
            this.adapter = this@PlayerGameSelectDialog.adapter
        }
        layoutManager.setPageListener(this)
        // Continuous scroll is turned off and a snap helper is attached, so both settings together
        // shape how the grid moves between pages.
        layoutManager.setAllowContinuousScroll(false)
        binding.pageView.layoutManager = layoutManager
        val pagerGridSnapHelper = PagerGridSnapHelper()
        pagerGridSnapHelper.attachToRecyclerView(binding.pageView)
    }

    override fun dismiss() {
        super.dismiss()
        // The adapter is always set in buildView during init, so the non-null assertion holds here
        // and in the other adapter calls.
        adapter!!.dataList.clear()
    }

    override fun onPageSelect(pageIndex: Int) {
        binding.pageIndicatorView.updateIndex(pageIndex)
    }

    override fun onPageSizeChanged(pageSize: Int) {
        // Captured before initView rebuilds the indicator, so the old selection can be restored
        // afterwards.
        val selectIndex: Int = binding.pageIndicatorView.selectIndex
        binding.pageIndicatorView.initView(pageSize, context)
        // Keeps the previous selection within 0..pageSize - 1 after the page count changes, e.g. index
        // 3 with 2 pages becomes 1.
        binding.pageIndicatorView.updateIndex(selectIndex.coerceAtMost(pageSize - 1).coerceAtLeast(0))
    }


    fun setGameData(roomInfo: IntoRoomRefactor?, list: List<GoodsDtoNew.GoodsEntity>) {
        list.forEach {
            // Marks the entries of the passed list in place, not copies of them.
            it.isLive = roomInfo?.gameId == it.gameId
        }
        val noVideoGames = list
            .filter {
                // This predicate ignores the item: it keeps every item only when roomInfo is
                // non-null and isCockFighting() is false, and drops everything when roomInfo is
                // null.
                roomInfo?.isCockFighting() == false
            }
            .filter {
                // Interactive-game rooms keep only their own game; other rooms drop items whose
                // liveGameType is 1.
                if (roomInfo?.isInteractiveGame() == true) {
                    roomInfo.gameId == it.gameId
                } else {
                    it.liveGameType != 1
                }
            }
            .sortedByDescending {
                // Sorting on a Boolean in descending order puts live items first and keeps the
                // rest in order, e.g. [A, B(live), C] becomes [B, A, C].
                it.isLive
            }
        adapter!!.setDataList(noVideoGames.toMutableList())
        adapter!!.notifyDataSetChanged()
    }

    fun setItemOnClickListener(itemOnClickListener: BaseItemOnClickListener<GoodsDtoNew.GoodsEntity>) {
        adapter!!.setItemOnClickListener(itemOnClickListener)
    }
}
