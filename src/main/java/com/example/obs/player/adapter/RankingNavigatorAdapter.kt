/*
 * Supplies a MagicIndicator tab strip for the leaderboard pager: tab i shows titles[i], and a tap
 * sets the pager to page i.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The leaderboards' tab titles; a tap shows that board in [viewPager]. */
class RankingNavigatorAdapter(private val viewPager: ViewPager, private val titles: List<String>) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    /**
     * With no indicator, the selected tab differs from the others only by its title colour.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
        text = titles[index]
        normalColor = Color.parseColor("#99FFFFFF")
        selectedColor = Color.WHITE
        setOnClickListener { viewPager.currentItem = index }
    }

    /**
     * Returning null leaves the strip without an underline.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
