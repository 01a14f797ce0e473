/*
 * Handles taps on hot title rows by reading the row's HomeHotGameTitle and switching
 * MainActivity's tab by the title's type; when the host activity isn't a MainActivity, the as?
 * cast turns each tab switch into a no-op.
 */
package com.example.obs.player.ui.fragment.home

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.example.obs.player.constant.HomeGameChoose
import com.example.obs.player.model.FlexGameTitleType
import com.example.obs.player.model.HomeGameTitleType
import com.example.obs.player.model.HomeHotGameTitle
import com.example.obs.player.ui.activity.main.MainActivity

class HotFragmentItemClick(private val fragment: HotFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        when (val bean = onClick.getModel<HomeHotGameTitle>().type) {
            is HomeGameTitleType -> {
                when (bean.type) {
                    // Type 0 opens the game tab, while type 1 or any other value opens the live
                    // tab.
                    0 -> (fragment.activity as? MainActivity)?.setCurrentItem(MainActivity.INDEX_GAME)
                    else -> (fragment.activity as? MainActivity)?.setCurrentItem(MainActivity.INDEX_LIVE)
                }
            }
            is FlexGameTitleType -> {
                (fragment.activity as? MainActivity)?.setCurrentItem(MainActivity.INDEX_GAME)
                // Posted even when the tab switch was skipped, carrying the chosen menu's name and
                // id.
                sendEvent(HomeGameChoose(bean.gameMenuModel.name, bean.gameMenuModel.id))
            }
        }
    }
}
