package com.example.obs.player.ui.activity.mine

import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityEditProfileBinding
import com.example.obs.player.model.RegisterModel
import com.example.obs.player.ui.activity.login.RegisterActivity

/**
 * The player's profile: nickname and real name (edited on ModifyUserInfoActivity), phone and e-mail (bound or
 * changed on RegisterActivity's steps). Shows the
 * player centre fetched again each time it comes to the front.
 */
class EditProfileActivity : BasicActivity<ActivityEditProfileBinding>(R.layout.activity_edit_profile) {
    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.tvNickname.setOnClickListener { openActivity<ModifyUserInfoActivity>("modifyFieldName" to "nickname") }
        binding.tvRealName.setOnClickListener { openActivity<ModifyUserInfoActivity>("modifyFieldName" to "realName") }
        // phone and e-mail: bound on RegisterActivity's bind step, or changed through its old-then-new steps
        binding.tvPhone.setOnClickListener {
            openActivity<RegisterActivity>("ref" to if (UserConfig.userData.phoneText.isEmpty()) RegisterModel.REF_BIND_PHONE else RegisterModel.REF_CHANGE_PHONE_OLD)
        }
        binding.tvEmail.setOnClickListener {
            openActivity<RegisterActivity>("ref" to if (UserConfig.userData.emailText.isEmpty()) RegisterModel.REF_BIND_EMAIL else RegisterModel.REF_CHANGE_EMAIL_OLD)
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        show()
        scopeNetLife {
            UserConfig.fetch()
            show()
        }
    }

    private fun show() {
        val user = UserConfig.userData
        binding.tvNickname.text = user.nickname
        binding.tvRealName.text = user.realName
        binding.tvPhone.text = user.phoneText
        binding.tvEmail.text = user.emailText
    }
}
