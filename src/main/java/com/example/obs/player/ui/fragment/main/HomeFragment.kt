package com.example.obs.player.ui.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentHomeBinding
import com.example.obs.player.model.HomeTitleModel
import com.example.obs.player.model.LimitPromotionModel
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.fragment.home.HotFragment
import com.example.obs.player.ui.fragment.live.LiveListFragment
import com.example.obs.player.utils.languageString
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The home tab of MainActivity: a title bar with the server's tabs (app-top-config) over their pages. A hot title
 * (type 1) shows [HotFragment], a label title the live rooms of its label ([LiveListFragment]). Without an answer the
 * bar holds the hot page alone. The limited promotion the hot page fetches shows as an entry to its page while it is open.
 */
class HomeFragment : BasicFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    /** The titles on screen. */
    var titles: List<HomeTitleModel.Title> = emptyList()
        private set

    override fun initView() {
        receiveEvent<LimitPromotionModel>("更新活动转盘_事件") { promotion ->
            binding.tvLimitPromotion.visibility = if (promotion.open) View.VISIBLE else View.GONE
            binding.tvLimitPromotion.setOnClickListener { openActivity<WebViewActivity>("url" to promotion.url, "title" to "") }
        }
    }

    override fun initData() {
        scopeNetLife { loadHomeTitle1(this) }
    }

    fun initHomeTitle(model: HomeTitleModel?) {
        if (view == null) return
        titles = model?.list?.takeIf { it.isNotEmpty() }
            ?: listOf(HomeTitleModel.Title(name = "common.hot".languageString(), type = 1))
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment = titles[position].let {
                if (it.type == 1) HotFragment()
                else LiveListFragment().withArguments("labelId" to it.labelId, "title" to it.name)
            }
        }
        TabLayoutMediator(binding.tab, binding.vp) { tab, position -> tab.text = titles[position].name }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A home page built again (language or region change) shows no start-up notices.
        loaded = true
    }

    companion object {
        /** The home page was built before: the start-up notices are not shown again. */
        @JvmStatic
        var loaded = false
    }
}
