/*
 * Builds the tab strip over a ViewPager with MagicIndicator: the navigator takes the tab count
 * from getCount, one title view per index from getTitleView and a single underline from
 * getIndicator. Tab i shows titles[i], so the titles must line up with the pager's pages, and a
 * tap only sets the pager's current item.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The register/login tab titles over the pager; tapping a title shows its page. */
class AuthorizationNavigatorAdapter(private val viewPager: ViewPager, private val titles: List<String>) :
    CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int) = ColorTransitionPagerTitleView(context).apply {
        text = titles[index]
        textSize = 16f
        normalColor = Color.parseColor("#999999")
        selectedColor = Color.parseColor("#f3b400")
        setOnClickListener { viewPager.currentItem = index }
    }

    override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
        mode = LinePagerIndicator.MODE_EXACTLY
        // dip2px turns 2 dp and 20 dp into pixels for the screen's density, and MODE_EXACTLY keeps
        // the line at that fixed width instead of the title's width.
        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
        roundRadius = lineHeight
        setColors(Color.parseColor("#f3b400"))
    }
}
