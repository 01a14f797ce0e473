/*
 * Handles a tap on a region row by reading that row's model, recording its region, and sending it
 * back to the caller as the activity's OK result before closing the screen.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.example.obs.player.model.PhoneRegionModel

class PhoneRegionItemClick(private val setup: BindingAdapter, private val activity: PhoneRegionActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, type: Int) {
        val model = setup.getModel<PhoneRegionModel>(onClick.position)
        // The bundle below reads the region back from this class-level field, so that field must
        // be set first.
        PhoneRegionActivity.phoneRegion = model.region
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable(PhoneRegionActivity.KEY_REGION_SELECTED, PhoneRegionActivity.phoneRegion)
        intent.putExtras(bundle)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
