package com.example.obs.player.ui.fragment.live

import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.startActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.data.HotLiveRegion
import com.example.obs.player.databinding.FragmentLiveHotRegionBinding
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.live.LiveRegionListActivityNew

class LiveHotRegionFragment : BasicFragment<FragmentLiveHotRegionBinding>(R.layout.fragment_live_hot_region) {
    /**
     * The region list comes from the fragment's arguments and is read when first used, so it must
     * be supplied before the view is set up.
     */
    private val data: List<HotLiveRegion> by bundle()
    override fun initView() {
        // grid(4) replaces the linear layout manager set just before, so regions show in four
        // columns.
        binding.rv.linear()
            .grid(4)
            .divider {
                setDrawable(R.drawable.divider_vertical_12)
            }
            .setup {
                addType<HotLiveRegion>(R.layout.item_hot_region)
                onClick(R.id.cl_country_item_root) {
                    // The clicked item's area name and code are passed as the extras "titleText"
                    // and "areaCode" to the region list screen.
                    startActivity<LiveRegionListActivityNew>(
                        "titleText" to getModel<HotLiveRegion>().areaName,
                        "areaCode" to getModel<HotLiveRegion>().areaCode
                    )
                    // The region-filter event is reported each time a region is opened.
                    HeartBeatThread.reportEvent(HeartBeatEventEnum.REGION_FILTER.index)
                }
            }.models = data
    }

    /**
     * Nothing is fetched here, because every item shown comes from the arguments.
     */
    override fun initData() {
    }
}
