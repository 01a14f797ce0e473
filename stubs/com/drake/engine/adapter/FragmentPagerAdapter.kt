// Stands in for Drake Engine's fragment pager adapter (com.drake.engine.adapter) for androidx ViewPager.
package com.drake.engine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("DEPRECATION")
class FragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>? = null
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int) = fragments[position]
    override fun getCount() = fragments.size
    override fun getPageTitle(position: Int) = titles?.getOrNull(position)
}

fun FragmentActivity.adapter(fragments: List<Fragment>, titles: List<CharSequence>? = null) =
    FragmentPagerAdapter(supportFragmentManager, fragments, titles)
