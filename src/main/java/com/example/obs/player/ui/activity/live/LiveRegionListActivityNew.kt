/*
 * Fills a two-column grid with one area's live rooms, loaded a page at a time through the page
 * layout's refresh handler. Each load posts the page index, a page size of 20 and the area code,
 * then appends the records; item taps go to RegionRecordClickListener.
 */
package com.example.obs.player.ui.activity.live

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityLiveRegionListNewBinding
import com.example.obs.player.model.LivesModel
import com.example.obs.player.ui.widget.decoration.LiveItemDecoration

/** The rooms of one region (extras titleText, areaCode), paged; a tap routes the room by type. */
class LiveRegionListActivityNew : BasicActivity<ActivityLiveRegionListNewBinding>(R.layout.activity_live_region_list_new) {
    private val titleText: String by bundle("")
    private val areaCode: String by bundle("")

    override fun initView() {
        binding.tvTitle.text = titleText
        // Spacing values are handed straight to LiveItemDecoration.
        binding.rv.addItemDecoration(LiveItemDecoration(15, 10, this))
        binding.rv.grid(2).setup {
            addType<LivesModel.Record>(R.layout.item_home_hot_live_list)
            onClick(R.id.itemLive, block = RegionRecordClickListener(this@LiveRegionListActivityNew))
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val lives = Post<LivesModel>("/live-service/v5/public/live/lives") {
                    // index is the page layout's own counter, so refresh and load-more pick their
                    // page without state here.
                    param("pageNum", index)
                    param("pageSize", 20)
                    param("area", areaCode)
                }.await()
                // More pages are offered while the adapter holds fewer rooms than the server's
                // total: with total 45, pages of 20 give 20 and 40 (more), then 45 (stop).
                addData(lives.records, hasMore = { modelCount < lives.total })
            }
        }.showLoading()
    }
}
