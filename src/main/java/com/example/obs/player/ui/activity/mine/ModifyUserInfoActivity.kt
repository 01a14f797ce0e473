/*
 * Edits one profile field, prefilled from the cached user data, and saves the trimmed text behind
 * a loading dialog. Whatever follows a successful save is left to saveUserInfo.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityModifyUserInfoBinding

/**
 * Edits one profile field, [modifyFieldName] "nickname" or "realName": saved on the server by saveUserInfo, the
 * server's refusals shown in tvTips by ModifyNameErrorHandler.
 */
class ModifyUserInfoActivity : BasicActivity<ActivityModifyUserInfoBinding>(R.layout.activity_modify_user_info) {
    /**
     * Defaults to "nickname" when the extra is absent; any other value prefills the real name.
     */
    val modifyFieldName: String by bundle("nickname")

    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.etContent.setText(if (modifyFieldName == "nickname") UserConfig.userData.nickname else UserConfig.userData.realName)
        binding.tvSave.setOnClickListener { save() }
    }

    override fun initData() {}

    fun save() {
        // Cleared first so an earlier refusal doesn't stay on screen while the new save runs.
        binding.tvTips.text = ""
        // Trimmed, so " Bob " is sent as "Bob"; an empty value is not checked here and still goes
        // to the server.
        val value = binding.etContent.text.toString().trim()
        scopeDialog { saveUserInfo(this@ModifyUserInfoActivity, value) }.catch(ModifyNameErrorHandler(this))
    }
}
