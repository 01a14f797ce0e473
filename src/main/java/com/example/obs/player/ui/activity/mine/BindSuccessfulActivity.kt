package com.example.obs.player.ui.activity.mine

import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityBindSuccessfulBinding
import com.example.obs.player.utils.languageString

/**
 * Shown after a phone or e-mail was bound or changed (VerifySMSActivity): "ref" the contact way bound, "endAction" what
 * to run when done (unused here: the screen closes back to the profile).
 */
class BindSuccessfulActivity : BasicActivity<ActivityBindSuccessfulBinding>(R.layout.activity_bind_successful) {
    private val ref: Any? by bundle()
    private val endAction: Any? by bundle()

    override fun initView() {
        binding.tvContact.text = UserConfig.userData.let { if (it.emailText.isNotEmpty() && ref?.toString()?.contains("@") == true) it.emailText else it.phoneText }
        binding.tvMessage.text = languageString("bind.success")
        binding.tvDone.setOnClickListener { finish() }
    }

    override fun initData() {}
}
