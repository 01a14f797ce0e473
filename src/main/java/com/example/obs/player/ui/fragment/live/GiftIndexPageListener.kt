/*
 * Keeps the gift page indicator in step with the ViewPager. When a page is selected, the child
 * view at that index becomes a wide highlighted bar and every other child becomes a narrow dot.
 * The fragment's cleanToySelect is then called. The scroll callbacks do nothing.
 */
package com.example.obs.player.ui.fragment.live

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.drake.engine.utils.dp
import com.example.obs.player.R

/**
 * 礼物 指示器 viewpage 滚动监听
 */
class GiftIndexPageListener(private val fragment: ToyListFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {

        // The child index is matched against the page position, so the indicator layout needs one
        // child per page, in page order.
        for (i in 0 until fragment.binding.giftIndexLayout.childCount) {
            val params = fragment.binding.giftIndexLayout.getChildAt (i).layoutParams as LinearLayout.LayoutParams
            if (position == i) {
                params.width = 14.dp
                fragment.binding.giftIndexLayout.getChildAt (i).setBackgroundResource(R.drawable.shape_gift_toy_indicator)
            } else {
                params.width = 6.dp
                fragment.binding.giftIndexLayout.getChildAt (i).setBackgroundResource(R.drawable.shape_toy_index_doc)
            }
            // The edited params are assigned back so the view lays out again with the new width.
            fragment.binding.giftIndexLayout.getChildAt (i).layoutParams = params
        }

        fragment.cleanToySelect()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
