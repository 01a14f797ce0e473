package com.example.obs.player.ui.activity.mine

import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityAppLockBinding
import com.example.obs.player.utils.languageString

/** The app-lock screen: asks for the signed-in player's app-lock password (set on EditPasswordActivity) and lets through only with it. */
class AppLockActivity : BasicActivity<ActivityAppLockBinding>(R.layout.activity_app_lock) {
    companion object {
        /** The signed-in player's app-lock password, null when none is set. */
        fun password() = AppConfig.appLockPWDList.firstOrNull { it.userid == UserConfig.memberId && UserConfig.isLogin() }?.lockpwd
    }

    override fun initView() {
        binding.tvConfirm.setOnClickListener {
            if (binding.etPassword.text.toString() == password()) {
                setResult(RESULT_OK)
                finish()
            } else binding.tvTips.text = languageString("applock.password.wrong")
        }
    }

    override fun initData() {}

    /** Back leaves the app, not the lock. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = finishAffinity()
}
