package com.example.obs.player.ui.fragment.live

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentLiveListBinding
import com.example.obs.player.model.LivesModel
import com.example.obs.player.ui.widget.decoration.LiveItemDecoration

/**
 * A paged grid of live rooms (/live-service/v5/public/live/lives), narrowed by the arguments: labelId (a home title
 * or search label), areaCode (a region) and gameId (a game). Tapping a room routes it by type (OnLiveItemClick); no rooms
 * show the empty page.
 */
class LiveListFragment : BasicFragment<FragmentLiveListBinding>(R.layout.fragment_live_list) {
    private val labelId: String by bundle("")
    private val areaCode: String by bundle("")
    private val gameId: String by bundle("")
    private var filterArea: String? = null
    private var filterGame: String? = null

    /** Narrows the list to [areaCode] and [gameId] (empty: any) and loads it again. */
    fun filter(areaCode: String, gameId: String) {
        filterArea = areaCode
        filterGame = gameId
        binding.page.showLoading()
    }

    override fun initView() {
        binding.rv.addItemDecoration(LiveItemDecoration(15, 10, requireContext()))
        binding.rv.grid(2).setup {
            addType<LivesModel.Record>(LiveListType1Layout(R.layout.item_home_hot_live_list))
            onClick(R.id.itemLive, block = OnLiveItemClick(this@LiveListFragment))
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val lives = Post<LivesModel>("/live-service/v5/public/live/lives") {
                    param("pageNum", index)
                    param("pageSize", 20)
                    param("labelId", labelId)
                    param("area", filterArea ?: areaCode)
                    param("gameId", filterGame ?: gameId)
                }.await()
                addData(lives.records, hasMore = { modelCount < lives.total })
            }
        }.showLoading()
    }
}
