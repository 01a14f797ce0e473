package com.example.obs.player.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed ViewPager2 (bet records, game report): one fragment per tab. */
class TableFragmentAdapter<T : Fragment>(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var fragments: List<T> = emptyList()

    fun setFragments(fragments: List<T>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
