package com.example.obs.player.ui.activity.mine.promot

import com.drake.engine.utils.ClipboardUtils
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityPosterBinding
import com.example.obs.player.utils.languageString

/** The invite poster of one invite code ("inviteCode", from InviteCodeAdapter): the poster with the code, which a tap copies. */
class PosterActivity : BasicActivity<ActivityPosterBinding>(R.layout.activity_poster) {
    private val inviteCode: String by bundle("")

    override fun initView() {
        binding.tvInviteCode.text = inviteCode
        binding.tvCopy.setOnClickListener {
            ClipboardUtils.copyText(inviteCode)
            toast(languageString("toast.copy.success"))
        }
    }

    override fun initData() {}
}
