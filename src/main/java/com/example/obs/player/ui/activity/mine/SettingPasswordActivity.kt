package com.example.obs.player.ui.activity.mine

import androidx.core.view.isVisible
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivitySettingPasswordBinding
import com.example.obs.player.utils.languageString

/**
 * Sets the fund (trade) password, or changes it when the player has one (txPin): six digits, twice, and the old one
 * for a change. [jumpType] 1: opened from an activity page that goes on after the password is set.
 */
class SettingPasswordActivity : BasicActivity<ActivitySettingPasswordBinding>(R.layout.activity_setting_password) {
    private val jumpType: Int by bundle(0)

    private val hasPassword get() = UserConfig.userData.txPin.isNotEmpty()

    override fun initView() {
        binding.title.setDefaultLeftIcoListener { finish() }
        binding.etOld.isVisible = hasPassword
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initData() {}

    fun submit() {
        val old = binding.etOld.text.toString()
        val new = binding.etNew.text.toString()
        binding.tvTips.text = when {
            hasPassword && old.isEmpty() -> languageString("password.old.empty")
            !new.matches(Regex("\\d{6}")) -> languageString("fund.password.tips")
            new != binding.etConfirm.text.toString() -> languageString("password.not.same")
            else -> ""
        }
        if (binding.tvTips.text.isNotEmpty()) return
        scopeDialog {
            Put<String>("/membership-service/players/transaction-password", block = ModifyTradePasswordBody(old, new)).await()
            UserConfig.fetch()
            toast(languageString("toast.modify.success"))
            setResult(RESULT_OK)
            finish()
        }
    }
}
