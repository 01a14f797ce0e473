package com.example.obs.player.ui.activity.mine

import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityEditPasswordBinding
import com.example.obs.player.utils.languageString

/**
 * Changes the login password on the server ([TYPE_LOGIN]: old, new, confirmation; the session ends after it) or
 * sets this player's app-lock password on the device ([TYPE_APP_LOCK]: the old one asked for once one is set).
 */
class EditPasswordActivity : BasicActivity<ActivityEditPasswordBinding>(R.layout.activity_edit_password) {
    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_APP_LOCK = 1
    }

    private val type: Int by bundle(TYPE_LOGIN)

    /** This player's app-lock password, empty when none is set. */
    private val appLockPassword get() = AppConfig.appLockPWDList.firstOrNull { it.userid == UserConfig.memberId }?.lockpwd.orEmpty()

    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.etOld.isEnabled = type == TYPE_LOGIN || appLockPassword.isNotEmpty()
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initData() {}

    fun submit() {
        val old = binding.etOld.text.toString()
        val new = binding.etNew.text.toString()
        binding.tvTips.text = when {
            binding.etOld.isEnabled && old.isEmpty() -> languageString("password.old.empty")
            new.length !in 6..16 -> languageString("password.length.tips")
            new != binding.etConfirm.text.toString() -> languageString("password.not.same")
            type == TYPE_APP_LOCK && binding.etOld.isEnabled && old != appLockPassword -> languageString("password.old.wrong")
            else -> ""
        }
        if (binding.tvTips.text.isNotEmpty()) return
        if (type == TYPE_APP_LOCK) ModifyAppLockPasswordTask(new, this).run()
        else scopeDialog {
            modifyPasswordTask(old, new)
            finish()
        }
    }
}
