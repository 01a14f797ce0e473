/*
 * Shows ranking lists as swipeable pages, one RankingFragment each, with a tab strip kept in step
 * with the pager. Three pages are always built, and a fourth is added when BuildConfig.openGame is
 * set, so titles and fragments must grow together in the same order. The explanation dialog's text
 * also switches on openGame.
 */
package com.example.obs.player.ui.activity.ranking

import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.drake.engine.adapter.adapter
import com.drake.engine.utils.dp
import com.drake.serialize.intent.withArguments
import com.example.obs.player.BuildConfig
import com.example.obs.player.R
import com.example.obs.player.adapter.RankingNavigatorAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityRankingBinding
import com.example.obs.player.ui.fragment.ranking.RankingFragment
import com.example.obs.player.ui.widget.dialog.DescDialog
import com.example.obs.player.utils.languageString
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RankingActivity : BasicActivity<ActivityRankingBinding>(R.layout.activity_ranking) {

    /**
     * Mutable because initView may append a fourth title; the title at index i labels the page
     * whose fragment has type i.
     */
    private val titles = mutableListOf(
        languageString("rank.star.list"),
        languageString("rank.contributions.list"),
        languageString("rank.rich.list")
    )

    override fun initView() {
        immersive()
        binding.toolbar.apply {
            statusPadding()
            rightIcoView.setOnClickListener {
                showExplainDialog()
            }
            setDefaultLeftIcoListener { finish() }
        }
        // Each fragment's list position equals its "type" argument, which keeps it lined up with
        // titles.
        val list = mutableListOf<Fragment>(
            RankingFragment().withArguments("type" to 0),
            RankingFragment().withArguments("type" to 1),
            RankingFragment().withArguments("type" to 2)
        )
        if (BuildConfig.openGame) {
            titles.add(languageString("rank.gambler.list"))
            list.add(RankingFragment().withArguments("type" to 3))
        }
        binding.viewPager.offscreenPageLimit = 1
        // A limit equal to the page count (3 or 4) keeps every page's fragment alive while the
        // user switches tabs.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter(list)
        val navigator = CommonNavigator(this)
        val navigatorAdapter = RankingNavigatorAdapter(binding.viewPager, titles)
        navigator.adapter = navigatorAdapter
        navigator.isSmoothScroll = false
        binding.magicIndicator.navigator = navigator
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A plain ColorDrawable reports no intrinsic width, so without this override the middle
        // dividers would take no room; here they leave a 14dp transparent gap between titles.
        navigator.titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return 14.dp
            }
        }
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Moving the selection to page 1 and back to 0 gives the indicator a real change of page,
        // so the first tab ends up drawn as selected.
        binding.magicIndicator.onPageSelected(1)
        binding.magicIndicator.onPageSelected(0)
    }

    private fun showExplainDialog() {
        DescDialog().apply {
            isCancelable = false
            setTitle(languageString("common.explanation"))
            setContent(
                if (BuildConfig.openGame) {
                    languageString("rank.leaderboard.hint")
                } else {
                    languageString("rank.leaderboard.no.lottery.hint")
                }
            )
        }.show(supportFragmentManager, "")
    }

    override fun initData() {

    }
}
