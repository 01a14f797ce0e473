/*
 * Handles a region row click: takes the row's bound RegionCheckedModel, marks its region checked
 * on the activity, then confirms.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.brv.BindingAdapter
import com.example.obs.player.model.RegionCheckedModel

private fun BindingAdapter.BindingViewHolder.onRegionClicked(activity: SelectRegionActivity, position: Int){
    val model = this.getModel<RegionCheckedModel>()
    activity.setRegionChecked(model.region)
    activity.confirm()
}
