package com.example.obs.player.ui.fragment.main

import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.data.HotLiveRegion
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.databinding.FragmentLiveBinding
import com.example.obs.player.ui.activity.live.SearchLiveActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.fragment.live.LiveHotRegionFragment
import com.example.obs.player.ui.fragment.live.LiveListFragment

/**
 * The live tab of MainActivity: the server's hot regions (LiveHotRegionFragment; a tap opens the region's rooms),
 * the rooms narrowed by the filter dialog's area and game (LiveListFragment), and the search.
 */
class LiveFragment : BasicFragment<FragmentLiveBinding>(R.layout.fragment_live) {
    /** The room list under the regions. */
    val liveList: LiveListFragment
        get() = childFragmentManager.findFragmentById(R.id.flLiveList) as LiveListFragment

    override fun initView() {
        if (childFragmentManager.findFragmentById(R.id.flLiveList) == null) {
            childFragmentManager.beginTransaction().add(R.id.flLiveList, LiveListFragment()).commitNow()
        }
        binding.tvFilterArea.setOnClickListener { (activity as? MainActivity)?.liveDialog(0) }
        binding.tvFilterGame.setOnClickListener { (activity as? MainActivity)?.liveDialog(1) }
        binding.ivSearch.setOnClickListener { openActivity<SearchLiveActivity>() }
        receiveTag(FILTER_TAG) {
            liveList.filter(AppConfig.liveCurrentRegion?.abbr.orEmpty(), AppConfig.liveCurrentGame.gameId)
        }
    }

    override fun initData() {
        scopeNetLife {
            val regions = Post<List<HotLiveRegion>>("/live-service/v3/public/live/hot-regions").await()
            childFragmentManager.beginTransaction()
                .replace(R.id.flHotRegion, LiveHotRegionFragment().withArguments("data" to ArrayList(regions)))
                .commitNow()
        }
    }

    companion object {
        /** Sent by LiveFilterDialog when an area or a game was chosen. */
        const val FILTER_TAG = "\u904e\u6ffe\u76f4\u64ad\u9593\u5237\u65b0\u5217\u8868_\u4e8b\u4ef6"
    }
}
