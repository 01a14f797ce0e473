/*
 * Acts as the adapter's bind callback, handing each row to the HotFragment initializer that
 * matches the row's layout resource.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.example.obs.player.R

class HotFragmentBindListener (private val fragment: HotFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Item types outside these three layouts fall through with no action.
        when (onBind.itemViewType) {
            R.layout.item_home_hot_banner -> fragment.initBanners(onBind)
            R.layout.item_home_hot_game -> fragment.initHotGames(onBind)
            R.layout.item_home_hot_notice -> fragment.initNotices(onBind)
        }
    }
}
