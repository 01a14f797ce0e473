/*
 * Shows one ranking list. The "type" argument is posted to the ranking endpoint when data loads,
 * and the returned records replace the adapter's contents. Tapping a row whose anchorId is
 * non-empty opens that anchor's live room.
 */
package com.example.obs.player.ui.fragment.ranking

import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.LoadRankingAdapter
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.component.data.dto.LoadRankingDto
import com.example.obs.player.databinding.FragmentRankingBinding
import com.example.obs.player.model.jumpToLiveRoom

/**
 * One leaderboard of RankingActivity ("type" 0 star, 1 contribution, 2 rich, 3 gambler). Tapping an entry with a
 * room (an anchor's) enters that live room.
 */
class RankingFragment : BasicFragment<FragmentRankingBinding>(R.layout.fragment_ranking) {
    /**
     * Read from the fragment arguments; 0 when no "type" was passed.
     */
    private val type: Int by bundle(0)
    val adapter = LoadRankingAdapter()

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.takeIf { it.anchorId.isNotEmpty() }?.let { requireActivity().jumpToLiveRoom(it, "anchorId" to it.anchorId) }
        }
    }

    override fun initData() {
        scopeNetLife {
            // If the request throws, setNewData is never reached and the list keeps its current
            // rows.
            adapter.setNewData(Post<LoadRankingDto>("/live-service/ranking/list") { json("type" to type) }.await().records.toMutableList())
        }
    }
}
