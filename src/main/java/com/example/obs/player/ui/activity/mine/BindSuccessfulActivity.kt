package com.example.obs.player.ui.activity.mine

import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityBindSuccessfulBinding

/** The "bound" page after a phone/e-mail bind or change (shell: the user-centre area writes it whole). */
class BindSuccessfulActivity : BasicActivity<ActivityBindSuccessfulBinding>(R.layout.activity_bind_successful) {
    override fun initView() {}
    override fun initData() {}
}
