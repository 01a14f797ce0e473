/*
 * Shows the game report as four tabs, one per period, each a GameReportFragment in a ViewPager
 * linked to the TabLayout.
 */
package com.example.obs.player.ui.activity.mine.record

import com.example.obs.player.R
import com.example.obs.player.adapter.TableFragmentAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityGameReportBinding
import com.example.obs.player.ui.fragment.mine.GameReportFragment
import com.example.obs.player.utils.languageString
import com.google.android.material.tabs.TabLayoutMediator

/** The game report (Me tab): one GameReportFragment per period (timeType 1 today, 2 yesterday, 3 this week, 4 this month). */
class GameReportActivity : BasicActivity<ActivityGameReportBinding>(R.layout.activity_game_report) {
    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        val titles = listOf("record.filter.today", "record.filter.yesterday", "record.filter.thisWeek", "record.filter.thisMonth")
            .map { languageString(it) }
        binding.viewPager.adapter = TableFragmentAdapter<GameReportFragment>(this).apply {
            // The page index plus one is the timeType, so page 0 asks for "1" and page 3 for "4";
            // the titles list must keep that same order.
            setFragments(titles.indices.map { GameReportFragment.getInstance("${it + 1}") })
        }
        // Keeps all four pages alive, so switching tabs does not rebuild and reload them.
        binding.viewPager.offscreenPageLimit = titles.size
        // The mediator takes each tab's text from the same index as its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun initData() {}
}
