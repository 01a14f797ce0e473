/*
 * Shows help-center entries fetched from the server and opens a detail screen for the tapped
 * entry. initView builds the list and its click handling, and initData registers the refresh
 * request and starts loading.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityHelpBinding
import com.example.obs.player.model.HelpCenterData

class HelpActivity : BasicActivity<ActivityHelpBinding>(R.layout.activity_help) {


    override fun initView() {
        binding.v = this
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.rv.setup {
            addType<HelpCenterData>(R.layout.item_help_center)
            // A tap on a row's item view passes that row's content to the detail screen under the
            // key "content".
            onClick(R.id.item) {
                getModel<HelpCenterData>().apply {
                    openActivity<HelpContentActivity>("content" to content)
                }
            }
        }
    }

    override fun initData() {
        binding.state.onRefresh {
            scope {
                // The showLoading call below runs this callback, and the awaited list replaces the
                // list's current models.
                binding.rv.models = Post<List<HelpCenterData>>("/cms-service/help/get").await()
            }
        }.showLoading()

    }

}
