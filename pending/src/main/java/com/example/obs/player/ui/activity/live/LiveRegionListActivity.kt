/*
 * Shows a titled screen that hosts a live list for one area. The title and area code come from
 * intent extras through bundle delegates. initData puts the title on the title bar, and initView
 * adds the fragment into its container.
 */
package com.example.obs.player.ui.activity.live

import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityLiveRegionListBinding
import com.example.obs.player.ui.fragment.live.LiveListFragment

class LiveRegionListActivity : BasicActivity<ActivityLiveRegionListBinding>(R.layout.activity_live_region_list) {
    private val titleText by bundle<String>()

    private val areaCode by bundle<String>()

    /**
     * Built lazily, so areaCode is read only when the fragment is first added, and it is passed on
     * as the "areaCode" argument.
     */
    private val liveListFragment by lazy { LiveListFragment().putArgs("areaCode" to areaCode) }


    override fun initData() {
        binding.title.setTitleText(titleText)
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_region_live_list, liveListFragment)
            commit()
        }
    }


}
