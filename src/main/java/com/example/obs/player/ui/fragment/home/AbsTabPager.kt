package com.example.obs.player.ui.fragment.home

import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentHotBinding

/**
 * A page of the home tab's title bar that shows a paged list (fragment_hot: a PageRefreshLayout `page` around the
 * RecyclerView `rv`). HomeFragment creates one per server title.
 */
abstract class AbsTabPager : BasicFragment<FragmentHotBinding>(R.layout.fragment_hot) {
    /** Loads the first page again. */
    open fun refresh() {
        binding.page.refresh()
    }
}
