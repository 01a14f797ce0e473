package com.example.obs.player.ui.activity.login

import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityAuthorizationBinding

/** The login screen the start path opens when visitors may not browse; it loads the server's configuration. */
class AuthorizationActivity : BasicActivity<ActivityAuthorizationBinding>(R.layout.activity_authorization) {
    override fun initView() {}

    override fun initData() {
        scopeNetLife { requestServerConfig1() }.catch(requestServerConfig2)
    }
}
